/*
 * Static helpers that send messages to Android's logcat under one fixed tag, with one method for
 * each priority level.
 */
package app.ads;

import android.util.Log;

/**
 * The ads library's logger: every line goes to logcat under the "Ads" tag.
 */
public final class GmaLog {
    /**
     * Every method uses this tag, so filtering logcat by it shows all lines.
     */
    public static final String TAG = "Ads";

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * Logs at warning priority, the same as warn with a throwable.
     */
    public static void logException(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
