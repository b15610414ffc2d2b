package app.net;

/** Reports how long a call took, counted from its start time. */
public interface TimingReporter {
    void j(int code, long startTime, String detail);

    void q(int code, long startTime);
}
