package com.google.android.gms.ads;

import android.content.Context;

import internal.AdRequestConverter;
import internal.RemoteAdLoader;

/**
 * Stands in for the Google Mobile Ads SDK's AdLoader: the loader of native ads that a built
 * remote loader does the work for.
 */
public class AdLoader {
    public final Context context;
    public final RemoteAdLoader remoteLoader;

    public AdLoader(Context context, RemoteAdLoader remoteLoader, AdRequestConverter converter) {
        this.context = context;
        this.remoteLoader = remoteLoader;
    }
}
