// Stand-in for the ads SDK's all-of future: collects its inputs' values by index and ends when all are counted.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class AllAsListFuture extends AbstractFuture<List<Object>> {
    /** The inputs, cleared when they need no more watching. */
    public List<? extends Future<?>> inputs;
    private final Object[] values;
    private final AtomicInteger remaining;

    public AllAsListFuture(List<? extends Future<?>> inputs) {
        this.inputs = inputs;
        this.values = new Object[inputs.size()];
        this.remaining = new AtomicInteger(inputs.size());
    }

    /** Takes the value of the done input at its index; its failure fails this future. */
    public void collect(int index, Future<?> input) {
        try {
            values[index] = Futures.getDone(input);
        } catch (ExecutionException e) {
            setException(e.getCause());
        }
    }

    /** Counts one input as handled; after the last, this future ends with the values in order. */
    public static void countDown(AllAsListFuture future, Object unused) {
        if (future.remaining.decrementAndGet() == 0) {
            future.set(Arrays.asList(future.values));
        }
    }
}
