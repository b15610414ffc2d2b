// Stand-in for a library runnable that hands a notice to a holder's callback on its handler.
package androidx.recyclerview.widget;

import app.net.HandlerCallback;
import app.net.Notice;
import app.support.MultiHolder;

public class NoticeDispatch implements Runnable {
    private final MultiHolder holder;
    private final Notice notice;

    public NoticeDispatch(MultiHolder holder, Notice notice) {
        this.holder = holder;
        this.notice = notice;
    }

    @Override
    public void run() {
        ((HandlerCallback) holder.secondary).onNotice(notice);
    }
}
