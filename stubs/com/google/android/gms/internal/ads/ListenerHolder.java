// Stand-in for the ads SDK's listener-set entry: the listener, the event flags it was sent, and its state.
package com.google.android.gms.internal.ads;

import java.util.BitSet;

public class ListenerHolder {
    public final Object listener;
    /** The flags of the events sent to it since its last iteration. */
    public final Flags flags = new Flags();
    /** Set once an event has been sent to it. */
    public boolean eventSent;
    /** Set once it is released: it gets no more events. */
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    public static final class Flags {
        public final BitSet set = new BitSet();

        public void add(int flag) {
            set.set(flag);
        }
    }
}
