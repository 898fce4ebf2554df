// Stand-in for the ads SDK's app-event sink holder (AnalyticsTask default kind); may hold none.
package sinks;

public final class SinkHolder {
    public Object sink;
}
