// Stand-in for the ads SDK's listener-set entry: the listener, the event flags it was sent, and its state.
package com.google.android.gms.internal.ads;

import java.util.BitSet;

public class ListenerHolder {
    /** The listener. */
    public final Object a;
    /** The flags of the events sent to it since its last iteration. */
    public final Flags b = new Flags();
    /** Set once an event has been sent to it. */
    public boolean c;
    /** Set once it is released: it gets no more events. */
    public boolean d;

    public ListenerHolder(Object listener) {
        this.a = listener;
    }

    public static final class Flags {
        public final BitSet set = new BitSet();

        public void b(int flag) {
            set.set(flag);
        }
    }
}
