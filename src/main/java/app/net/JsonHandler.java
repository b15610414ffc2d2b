package app.net;

/** Handles one JSON object. */
public interface JsonHandler {
}
