// Stand-in for the ads SDK's utilities config; it carries nothing.
package app.support;

public final class ScrollConfig {
}
