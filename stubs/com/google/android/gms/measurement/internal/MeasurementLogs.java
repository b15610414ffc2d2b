// Stand-in for the measurement SDK's logs: one logger per level. f, g, h write errors (plain, primary,
// local), i, j, k warnings (plain, primary, local), l info, m debug and n verbose lines.
package com.google.android.gms.measurement.internal;

import android.util.Log;


public class MeasurementLogs {
    public final LevelLogger f = new LevelLogger(Log.ERROR);
    public final LevelLogger g = new LevelLogger(Log.ERROR);
    public final LevelLogger h = new LevelLogger(Log.ERROR);
    public final LevelLogger i = new LevelLogger(Log.WARN);
    public final LevelLogger j = new LevelLogger(Log.WARN);
    public final LevelLogger k = new LevelLogger(Log.WARN);
    public final LevelLogger l = new LevelLogger(Log.INFO);
    public final LevelLogger m = new LevelLogger(Log.DEBUG);
    public final LevelLogger n = new LevelLogger(Log.VERBOSE);
}
