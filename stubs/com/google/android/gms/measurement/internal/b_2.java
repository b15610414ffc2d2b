// Stand-in for the measurement SDK's logs: one logger per level. f, g, h write errors (plain, primary,
// local), i, j, k warnings (plain, primary, local), l info, m debug and n verbose lines.
package com.google.android.gms.measurement.internal;

import android.util.Log;

import z4.a3_2;

public class b_2 {
    public final a3_2 f = new a3_2(Log.ERROR);
    public final a3_2 g = new a3_2(Log.ERROR);
    public final a3_2 h = new a3_2(Log.ERROR);
    public final a3_2 i = new a3_2(Log.WARN);
    public final a3_2 j = new a3_2(Log.WARN);
    public final a3_2 k = new a3_2(Log.WARN);
    public final a3_2 l = new a3_2(Log.INFO);
    public final a3_2 m = new a3_2(Log.DEBUG);
    public final a3_2 n = new a3_2(Log.VERBOSE);
}
