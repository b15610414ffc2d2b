// Stand-in for an ads SDK connection owner; d is its lock.
package com.google.android.gms.internal.ads;

public class ConnectionOwner {
    public final Object d = new Object();
}
