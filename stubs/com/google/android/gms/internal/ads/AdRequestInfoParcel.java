// Stand-in for the ads SDK's request parcel: holds what an ad request is sent with.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

import app.net.RequestInfo;

public class AdRequestInfoParcel {
    public final Bundle extras;
    public final RequestInfo requestInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List entries;
    public final PackageInfo packageInfo;
    public final String signals;
    public final String label;
    public final Object extra;
    public final Object extra2;

    public AdRequestInfoParcel(Bundle extras, RequestInfo requestInfo, ApplicationInfo applicationInfo, String packageName, List entries,
            PackageInfo packageInfo, String signals, String label, Object extra, Object extra2) {
        this.extras = extras;
        this.requestInfo = requestInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.signals = signals;
        this.label = label;
        this.extra = extra;
        this.extra2 = extra2;
    }
}
