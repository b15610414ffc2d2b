package app.net;

/** Starts the work of one value and gives its future. */
public interface ValueSupplier {
    ResultFuture supply();
}
