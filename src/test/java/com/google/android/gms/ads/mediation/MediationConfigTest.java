/*
 * Checks that MediationNetworkAdConfiguration stores each constructor argument in its matching
 * field, so a swap of two same-typed arguments, such as the two Bundles or the two ints, fails
 * here.
 */
package com.google.android.gms.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Bundle;

import org.junit.Test;

import app.net.NetworkConfig;

public class MediationConfigTest {

    @Test
    public void argumentsKeepTheirOrder() {
        Bundle server = new Bundle();
        Bundle extras = new Bundle();
        Location location = new Location("gps");
        MediationNetworkAdConfiguration config = new MediationNetworkAdConfiguration(null, "unit", server, extras, true, location, 1, 2, "url", "ad", new NetworkConfig());
        assertEquals("unit", config.adUnitIdParameter);
        assertSame(server, config.serverParameters);
        assertSame(extras, config.networkExtras);
        assertTrue(config.isTesting);
        assertSame(location, config.location);
        // The distinct values 1 and 2 tell gender and child-directed treatment apart.
        assertEquals(1, config.gender);
        assertEquals(2, config.tagForChildDirectedTreatment);
        assertEquals("url", config.contentUrl);
        assertEquals("ad", config.adString);
    }
}
