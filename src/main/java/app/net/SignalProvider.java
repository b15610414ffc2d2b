package app.net;

import android.os.Bundle;

/** Gives the device signals of an environment. */
public interface SignalProvider {
    Bundle provide(SignalEnvironment environment);
}
