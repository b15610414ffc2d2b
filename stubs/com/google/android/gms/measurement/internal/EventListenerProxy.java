// Stand-in for the measurement SDK's wrapper that hands an event listener to its service.
package com.google.android.gms.measurement.internal;

public class EventListenerProxy {
    public final OnEventListener listener;

    public EventListenerProxy(OnEventListener listener) {
        this.listener = listener;
    }
}
