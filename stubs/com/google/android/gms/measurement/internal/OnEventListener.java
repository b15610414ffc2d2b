// Stand-in for the measurement SDK's event listener; this stand-in delivers no events to it.
package com.google.android.gms.measurement.internal;

public interface OnEventListener {
}
