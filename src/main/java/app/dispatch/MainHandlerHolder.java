package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import remote.CallbackBase;

public class MainHandlerHolder extends CallbackBase {

    /**
     * The connection argument is never read.
     */
    public MainHandlerHolder(ConnectionInfo connection){
        // A main-thread handler is created but not kept.
        new Handler(Looper.getMainLooper());
    }
}
