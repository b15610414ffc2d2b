// Stand-in for an ads SDK parcelable argument of a service call.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public interface ParcelableArgument extends Parcelable {
}
