package app.net;

/** Runs tasks handed to it. */
public interface TaskRunner {
}
