package app.net;

public final class StringHelper {
    public static final int MARKER = 0;
}
