package app.net;

/** Reports how long a call took, counted from its start time. */
public interface TimingReporter {
    void reportTiming(int code, long startTime, String detail);

    void reportTiming(int code, long startTime);
}
