// Stand-in for androidx.webkit's ConditionallySupportedFeature (not served): only the type that
// every bundled feature implements.
package app.webkit.compat;

public interface ActionClickListener {
}
