/*
 * Holds, as final fields, the values a mediation adapter receives for one ad request. The
 * constructor copies each argument into the field of the same name, and nothing here checks,
 * defaults or changes them.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What a mediation adapter is given for one ad request. */
public class MediationAdConfiguration {
	public final Context context;
	public final String adUnitIdParameter;
	public final Bundle serverParameters;
	public final Bundle networkExtras;
	public final boolean isTesting;
	public final Location location;
	/**
	 * gender and tagForChildDirectedTreatment are both plain ints, so only argument order tells
	 * them apart.
	 */
	public final int gender;
	public final int tagForChildDirectedTreatment;
	public final String contentUrl;
	public final String adString;

	/**
	 * Null Bundles, Location or Strings are stored as given.
	 */
	public MediationAdConfiguration(
			Context context,
			String adUnitIdParameter,
			Bundle serverParameters,
			Bundle networkExtras,
			boolean isTesting,
			Location location,
			int gender,
			int tagForChildDirectedTreatment,
			String contentUrl,
			String adString) {
		this.context = context;
		this.adUnitIdParameter = adUnitIdParameter;
		this.serverParameters = serverParameters;
		this.networkExtras = networkExtras;
		this.isTesting = isTesting;
		this.location = location;
		this.gender = gender;
		this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
		this.contentUrl = contentUrl;
		this.adString = adString;
	}
}
