/*
 * A binder client whose parcels from obtainParcel carry ServiceInterface's descriptor.
 */
package app.net;

import android.os.IBinder;

public class ServiceProxy extends BinderProxy implements ServiceInterface {
    public ServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
