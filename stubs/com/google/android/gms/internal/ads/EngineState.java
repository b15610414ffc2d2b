// Stand-in for an ads SDK engine state: its lock and its state code (1 marks it destroyable).
package com.google.android.gms.internal.ads;

public class EngineState {
    public final Object lock = new Object();
    public int state;
}
