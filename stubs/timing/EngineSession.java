// Stand-in for an engine session that reports timings through x; x keeps the last report.
package timing;

public class EngineSession {
    public final Timings x = new Timings();

    /** Keeps the code, elapsed milliseconds and detail of the last report. */
    public static class Timings {
        public int code;
        public long elapsed;
        public String detail;

        public void e(int code, long elapsed, Object request, Object response, Object error, String detail) {
            this.code = code;
            this.elapsed = elapsed;
            this.detail = detail;
        }

        public void a(int code, long elapsed) {
            e(code, elapsed, null, null, null, null);
        }
    }
}
