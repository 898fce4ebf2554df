// Stand-in for an ads SDK status reporter; it records nothing.
package app.media;

public final class StatusReporter {
    public void report(int status) {
    }
}
