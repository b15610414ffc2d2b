package app.text;

public final class StringJoin {

    /** Appends the parts to the builder in order and returns the whole text. */
    public static String join(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
