// Stand-in for a library's precondition helper.
package h;

public final class d_2 {
    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T d(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
