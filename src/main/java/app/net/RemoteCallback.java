/*
 * A binder-style callback interface that receives a single string.
 */
package app.net;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
    void deliver(String str);
}
