/*
 * Logging helpers that tag each message with the thread id and the calling class and method, using
 * the "Volley" log tag.
 */
package app.net;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
  /**
   * Computed once at class load, with level 2 being Log.VERBOSE; logV stays silent unless verbose
   * logging was enabled before then.
   */
  public static final boolean DEBUG = Log.isLoggable("Volley", 2);
  /**
   * Used by format to skip stack frames that still belong to this class.
   */
  public static final String TAG_CLASS = VolleyLog.class.getName();

  public static void logD(String message, Object... args) {
    Log.d("Volley", format(message, args));
  }

  public static void logE(String message, Object... args) {
    Log.e("Volley", format(message, args));
  }

  public static void logV(String message, Object... args) {
    if (DEBUG) {
      Log.v("Volley", format(message, args));
    }
  }

  public static String format(String message, Object... args) {
    String formatted = String.format(Locale.US, message, args);
    StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
    String caller;
    // Skip frames until the first caller outside this class.
    int index = 2;
    while (true) {
      if (index < trace.length) {
        if (trace[index].getClassName().equals(TAG_CLASS)) {
          ++index;
          continue;
        }
        String className = trace[index].getClassName();
        // Trims the package and then any outer-class prefix, so "a.b.Outer$Inner" becomes "Outer"
        // + "$Inner" and then "Inner".
        String simpleName = className.substring(className.lastIndexOf('.') + 1);
        simpleName = simpleName.substring(simpleName.lastIndexOf('$') + 1);
        String methodName = trace[index].getMethodName();
        caller = app.text.StringJoin.join(new StringBuilder(String.valueOf(simpleName).length() + 1 + String.valueOf(methodName).length()), simpleName, ".", methodName);
        break;
      }
      // Reached only when every remaining frame belongs to this class or the trace is shorter than
      // three frames.
      caller = "<unknown>";
      break;
    }
    // For example, thread 12 calling from Inner.run with "hi" gives "[12] Inner.run: hi".
    return String.format(Locale.US, "[%d] %s: %s", new Object[]{Thread.currentThread().getId(), caller, formatted});
  }
}
