// Stand-in for an ads SDK settable future; setException fails it with an error.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class SettableAdFuture extends CompletableFuture<Object> {
    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
