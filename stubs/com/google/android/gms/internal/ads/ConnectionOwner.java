// Stand-in for an ads SDK connection owner: holds the lock of its connection.
package com.google.android.gms.internal.ads;

public class ConnectionOwner {
    public final Object lock = new Object();
}
