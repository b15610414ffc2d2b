// Stand-in for an ads SDK settable future; c fails it with an error.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class SettableAdFuture extends CompletableFuture<Object> {
    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }
}
