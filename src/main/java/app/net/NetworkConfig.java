package app.net;

/** A mediation network's own configuration, handed to a mediation request. */
public class NetworkConfig {
}
