package app.net;

/** A named parameter's value. */
public interface Parameter {
}
