package app.net;

/** A task source whose results another step turns into a signal. */
public interface WrappedTaskSource extends TaskSource {
}
