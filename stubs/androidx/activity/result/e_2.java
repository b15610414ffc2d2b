// Stand-in for a library cast of a pending result: hands the value back.
package androidx.activity.result;

public final class e_2 {
    public static Object a(Object pending) {
        return pending;
    }
}
