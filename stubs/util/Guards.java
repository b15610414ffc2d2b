// Stand-in for androidx core's Preconditions: argument checks.
package util;

public final class Guards {

    /** Returns the value; fails with NullPointerException carrying the message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
