// Stand-in for Play services' pending result: completes once, with its result or a failure Status.
package com.google.android.gms.common.api;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Status> {
    public void forceFailureUnlessReady(Status status) {
        complete(status);
    }
}
