// Stand-in for an ads SDK metrics target; it carries nothing.
package app.media;

public final class MetricsTarget {
}
