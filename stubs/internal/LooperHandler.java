// Stand-in for a media library's handler wrapper over a framework Handler.
package internal;

import android.os.Handler;

public class LooperHandler implements HandlerWrapper {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }
}
