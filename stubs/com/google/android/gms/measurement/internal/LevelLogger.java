// Stand-in for the measurement SDK's logger of one level: writes each line, the message then its
// arguments, to logcat under "FA" at its priority and keeps the last line.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class LevelLogger {
    private final int priority;
    public String last;

    public LevelLogger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object arg) {
        write(message + ": " + arg);
    }

    public void log(String message, Object arg1, Object arg2) {
        write(message + ": " + arg1 + ", " + arg2);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        write(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }

    private void write(String line) {
        last = line;
        Log.println(priority, "FA", line);
    }
}
