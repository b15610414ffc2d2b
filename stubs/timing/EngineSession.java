// Stand-in for an engine session that reports call timings; its timings keep the last report.
package timing;

public class EngineSession {
    public final Timings timings = new Timings();

    /** Keeps the code, elapsed milliseconds and detail of the last report. */
    public static class Timings {
        public int code;
        public long elapsed;
        public String detail;

        public void report(int code, long elapsed, Object request, Object response, Object error, String detail) {
            this.code = code;
            this.elapsed = elapsed;
            this.detail = detail;
        }

        public void report(int code, long elapsed) {
            report(code, elapsed, null, null, null, null);
        }
    }
}
