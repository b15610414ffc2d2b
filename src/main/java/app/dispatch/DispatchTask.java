/*
 * Bundles several unrelated deferred jobs into one Runnable so each can be posted to an executor
 * or handler. The constructor that is called sets mode, and the shared fields source, target and
 * position take a different meaning in each mode. run() switches on mode and casts the fields back
 * to the types that constructor stored. The mode field is public, so a caller that changes it
 * after construction makes run() take a different branch with the same stored fields.
 */
package app.dispatch;

import android.content.Intent;

import androidx.appcompat.widget.u0_2;
import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.google.android.gms.internal.ads.AllAsListFuture;
import com.google.android.gms.internal.ads.ListenerHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import callbacks.CallbackHolder;

import internal.ListenerEvent;
import internal.PendingFuture;

import status.StatusListener;

import util.Guards;

public class DispatchTask implements Runnable {
    /**
     * Holds the callback holder in mode 1, a copied callback list in mode 2, the alarm dispatcher
     * in mode 3, the listener set in mode 4 and the pending input in mode 5.
     */
    public final Object source;
    /**
     * Holds the status source in mode 1, a throwable or null in mode 2, the intent in mode 3, the
     * listener event in mode 4 and the aggregate future in mode 5.
     */
    public final Object target;
    /**
     * Holds the status code in mode 1, a state compared against 1 in mode 2, the start id in mode
     * 3, a flag in mode 4 and the input's index in mode 5.
     */
    public final int position;

    // Selects which of the bundled tasks run() performs.
    public int mode;

    public DispatchTask(u0_2 statusSource, CallbackHolder holder, int position) {
        this.mode = 1;
        this.target = statusSource;
        this.source = holder;
        this.position = position;
    }

    public DispatchTask(EmojiCompat.InitCallback callback, int position) {
        // Wraps the single callback in a one-element list and passes a null throwable, so this
        // also builds a mode 2 task.
        this(Arrays.asList(callback), position, null);
    }

    public DispatchTask(Collection<? extends EmojiCompat.InitCallback> initCallbacks, int position, Throwable throwable) {
        this.mode = 2;
        Guards.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // The ArrayList copy means later changes to the caller's collection do not alter the
        // callbacks that run() walks.
        this.source = new ArrayList(initCallbacks);
        this.position = position;
        this.target = throwable;
    }

    public DispatchTask(SystemAlarmDispatcher dispatcher, Intent intent, int startId){
        this.mode = 3;
        this.source = dispatcher;
        this.target = intent;
        this.position = startId;
    }
    public DispatchTask(CopyOnWriteArraySet listeners, int flag, ListenerEvent event){
        this.mode = 4;
        this.source = listeners;
        this.position = flag;
        this.target = event;
    }

    public DispatchTask(Collection<? extends EmojiCompat.InitCallback> callbacks, int position){
        // Delegates with a null throwable, so the result is a mode 2 task.
        this(callbacks, position, null);
    }

    public DispatchTask(AllAsListFuture future, PendingFuture input, int index){
        this.mode = 5;
        this.target = future;
        this.source = input;
        this.position = index;
    }

    @Override
    public void run() {
        switch(this.mode){
            case 0:
                Objects.requireNonNull((MainHandlerHolder) this.target);
                // This mode always ends in a NullPointerException.
                throw null;
            case 1:
                CallbackHolder holder = (CallbackHolder) this.source;
                StatusListener listener = holder.listener;
                if (listener != null) {
                    // The listener is read when the task runs, not when it is built. A listener
                    // set in between still gets the status, and a null listener means the status
                    // is dropped.
                    listener.onStatus(this.position);
                    break;
                } else {
                    break;
                }
            case 2:
                final int callbacksSize = ((List) this.source).size();
                // Only position 1 calls onInitialized. Any other position just null-checks each
                // callback, so a list [a, null] with position 2 throws a NullPointerException at
                // index 1.
                if (this.position != 1) {
                    for (int listenerIndex = 0; listenerIndex < callbacksSize; ++listenerIndex) {
                        EmojiCompat.InitCallback callback = (EmojiCompat.InitCallback) ((List) this.source).get(listenerIndex);
                        Objects.requireNonNull(callback);
                    }
                    return;
                }

                for (int listenerIndex = 0; listenerIndex < callbacksSize; ++listenerIndex) {
                    ((EmojiCompat.InitCallback)((List) this.source).get(listenerIndex)).onInitialized();
                }
                break;
            case 3:
                SystemAlarmDispatcher dispatcher = (SystemAlarmDispatcher) this.source;
                Intent intent = (Intent) this.target;
                int startId = this.position;
                // Passes the intent and start id to the dispatcher on whatever thread runs this
                // task.
                dispatcher.add(intent, startId);
                break;
            case 4:
                CopyOnWriteArraySet<ListenerHolder> listeners = (CopyOnWriteArraySet<ListenerHolder>) this.source;
                int flag = this.position;
                ListenerEvent event = (ListenerEvent) this.target;
                // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // during invoke do not change this loop or throw ConcurrentModificationException.
                for (ListenerHolder entry : listeners) {
                    // Released entries are skipped. For the rest, eventSent is set before the
                    // event is invoked. A flag of -1 is not passed on.
                    if (!entry.released) {
                        if (flag != -1) {
                            entry.flags.add(flag);
                        }
                        entry.eventSent = true;
                        event.invoke(entry.listener);
                    }
                }
                break;
            // Every mode other than 0 to 4 lands here, not only mode 5, and casts source to
            // PendingFuture.
            default:
                // The finally block calls AllAsListFuture.countDown with the target on both branches,
                // also when cancel or collect throws.
                try {
                    PendingFuture input = (PendingFuture) this.source;
                    // A cancelled input cancels the target as well, with its inputs cleared first.
                    // Otherwise the input is handed to collect with its index.
                    if (input.isCancelled()) {
                        AllAsListFuture future = (AllAsListFuture) this.target;
                        future.inputs = null;
                        future.cancel(false);
                    } else {
                        AllAsListFuture future = (AllAsListFuture) this.target;
                        int index = this.position;
                        future.collect(index, input);
                    }
                    // Leaving the switch through break still runs the finally block first.
                    break;
                } finally {
                    AllAsListFuture.countDown((AllAsListFuture) this.target, null);
                }
        }
    }
}
