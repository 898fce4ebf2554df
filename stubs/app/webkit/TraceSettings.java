// Stand-in for androidx.webkit's TracingConfig (not served): only the type.
package app.webkit;

public final class TraceSettings {
}
