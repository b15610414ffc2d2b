package app.keys;

/** A registry key; keys are told apart by identity. */
public final class Key {
}
