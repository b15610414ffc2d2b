/*
 * Describes one mediation ad request for a network adapter: the constructor passes the context, ad
 * unit parameter, server parameters, network extras, test flag, location, targeting values,
 * content URL and ad string on to MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.net.NetworkConfig;

/**
 * Parameters in this class count as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
public class MediationNetworkAdConfiguration extends MediationAdConfiguration {

	public MediationNetworkAdConfiguration(
			Context context,
			String adUnitIdParameter,
			Bundle serverParameters,
			Bundle networkExtras,
			boolean isTesting,
			Location location,
			int gender,
			int tagForChildDirectedTreatment,
			String contentUrl,
			String adString,
			NetworkConfig netConfig) {
		super(
				context,
				adUnitIdParameter,
				serverParameters,
				networkExtras,
				isTesting,
				location,
				gender,
				tagForChildDirectedTreatment,
				contentUrl,
				adString);
	}
}
