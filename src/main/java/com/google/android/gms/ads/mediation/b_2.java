package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2 {
	/**
	 * Under the class annotation, callers must pass a non-null status.
	 */
	void k(@RecentlyNonNull m3.a_2 initializationStatus);
}
