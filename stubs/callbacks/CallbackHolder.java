// Stand-in for the SDK's holder of a status listener.
package callbacks;

import status.StatusListener;

public class CallbackHolder {
    public StatusListener listener;
}
