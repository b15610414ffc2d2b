// Stand-in for the ads SDK's futures helper; the work is Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

import app.net.Mapper;
import app.net.ResultFuture;

public final class AdFutures {

    /** A future already done with the value. */
    public static ResultFuture immediateFuture(Object value) {
        return new ResultFuture(Futures.immediateFuture(value));
    }

    /** The input's value turned by the mapper, run on the executor. */
    public static ResultFuture transform(ResultFuture input, Mapper mapper, Executor executor) {
        return new ResultFuture(Futures.transform(input, mapper::apply, executor));
    }

    /** The input's value, or the fallback's value for a failure of the given type. */
    public static <X extends Throwable> ResultFuture catching(ResultFuture input, Class<X> type, Mapper fallback, Executor executor) {
        return new ResultFuture(Futures.catching(input, type, fallback::apply, executor));
    }
}
