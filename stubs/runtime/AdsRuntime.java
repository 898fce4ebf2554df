// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the runtime; its error reporter records nothing.
package runtime;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
