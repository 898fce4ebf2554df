// Stand-in for an ads SDK internal under its renamed name: the flags the bundled OMID and JS-engine code reads.
package app.media;

public final class FlagDefinitions {
    public static final Flag omidErrorReporting = new Flag("gads:omid:native_display_error_reporting", Boolean.FALSE);
    public static final Flag engineRetryDelay = new Flag("gads:js_engine:retry_delay_ms", 0);
}
