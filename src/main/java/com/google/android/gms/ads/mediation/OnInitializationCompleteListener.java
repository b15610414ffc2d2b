/*
 * Callback interface with one method, which receives an InitializationStatus that is marked
 * non-null.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

import initialization.InitializationStatus;

@ParametersAreNonnullByDefault
public interface OnInitializationCompleteListener {
	void onInitializationComplete(@RecentlyNonNull InitializationStatus initializationStatus);
}
