package app.config;

/** Where the version signal's settings come from. */
public class ConfigSource {
}
