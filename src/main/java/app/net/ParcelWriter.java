package app.net;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a parcelable argument: 0 for null, else 1 followed by the value. */
public final class ParcelWriter {
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
