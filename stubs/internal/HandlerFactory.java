// Stand-in for a media library's clock that creates handlers on a looper.
package internal;

import android.os.Handler;
import android.os.Looper;

public interface HandlerFactory {
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
