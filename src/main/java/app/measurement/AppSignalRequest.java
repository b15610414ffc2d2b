package app.measurement;

/** A request for an app's signals: the owner holds the version data, the runtime its settings. */
public final class AppSignalRequest {
    public final Owner owner;
    public final Env runtime;

    public AppSignalRequest(Owner owner, Env runtime) {
        this.owner = owner;
        this.runtime = runtime;
    }

    public static final class Owner {
        public final SignalDataSource dataSource;

        public Owner(SignalDataSource dataSource) {
            this.dataSource = dataSource;
        }
    }

    public static final class Env {
        public final Config config;

        public Env(Config config) {
            this.config = config;
        }
    }

    public static final class Config {
        public final boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        /** Fails with IllegalStateException when app signals are turned off. */
        public void verify() {
            if (!enabled) {
                throw new IllegalStateException("App signals are disabled");
            }
        }
    }
}
