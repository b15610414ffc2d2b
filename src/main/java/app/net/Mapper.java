package app.net;

/** Turns one value into another. */
public interface Mapper {
    Object apply(Object value);
}
