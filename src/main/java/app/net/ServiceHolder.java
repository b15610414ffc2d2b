/*
 * Holds one connected binder service interface, fixed at construction.
 */
package app.net;

import android.os.IInterface;

/** Holds a connected service. */
public class ServiceHolder {
    public final IInterface service;

    public ServiceHolder(IInterface service) {
        this.service = service;
    }
}
