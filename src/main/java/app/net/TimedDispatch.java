package app.net;

import app.support.MultiHolder;

/** Hands a value and its posting time to the holder's EventListener. */
public class TimedDispatch implements Runnable {
    private final MultiHolder holder;
    private final Object value;
    private final long elapsedRealtime;

    public TimedDispatch(MultiHolder holder, Object value, long elapsedRealtime) {
        this.holder = holder;
        this.value = value;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
        ((EventListener) holder.secondary).onEvent(value, elapsedRealtime);
    }
}
