package app.net;

/** A value handed to a ResultCallback. */
public interface Subject {
}
