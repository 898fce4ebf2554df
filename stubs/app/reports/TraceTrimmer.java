// Stand-in for the crash-reporting SDK's stack-trace trimming strategy under the used name.
package app.reports;

public interface TraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
