package app.net;

import android.os.Bundle;

public final class SignalRequest {
    /** Values sent with the bundle signal. */
    public final Bundle extras;

    public SignalRequest(Bundle extras) {
        this.extras = extras;
    }
}
