/*
 * Three subsystem labels; ResumeContinuation's subsystem field holds one.
 */
package app.session;

public enum Subsystem {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
}
