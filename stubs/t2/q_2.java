// Stand-in for the image library's utility class: its table of hex digits.
package t2;

public final class q_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
