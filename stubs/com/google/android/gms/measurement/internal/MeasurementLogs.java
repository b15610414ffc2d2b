// Stand-in for the measurement SDK's logs: one logger per level. Errors and warnings each have a
// plain, a primary and a local logger; info, debug and verbose lines have one each.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class MeasurementLogs {
    public final LevelLogger error = new LevelLogger(Log.ERROR);
    public final LevelLogger primaryError = new LevelLogger(Log.ERROR);
    public final LevelLogger localError = new LevelLogger(Log.ERROR);
    public final LevelLogger warning = new LevelLogger(Log.WARN);
    public final LevelLogger primaryWarning = new LevelLogger(Log.WARN);
    public final LevelLogger localWarning = new LevelLogger(Log.WARN);
    public final LevelLogger info = new LevelLogger(Log.INFO);
    public final LevelLogger debug = new LevelLogger(Log.DEBUG);
    public final LevelLogger verbose = new LevelLogger(Log.VERBOSE);
}
