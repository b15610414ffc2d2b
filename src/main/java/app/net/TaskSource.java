package app.net;

/** Starts one piece of work each time it is asked and gives its future. */
public interface TaskSource {
    ResultFuture create();
}
