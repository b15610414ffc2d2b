package app.net;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** The future result of one piece of the ads code's work. */
public class ResultFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {

    @SuppressWarnings("unchecked")
    public ResultFuture(ListenableFuture<?> delegate) {
        super((ListenableFuture<Object>) delegate);
    }
}
