// Stand-in for the ads SDK's flag definitions under a renamed name. initialize loads nothing, so
// every flag keeps its default (features off, no waiting).
package app.media;

import android.content.Context;

public final class Flags {
    public static final Flag STICKY_BATTERY_RECEIVER = new Flag("gads:sticky_battery_receiver", Boolean.FALSE);
    public static final Flag CONTENT_SIGNAL = new Flag("gads:content_signal", Boolean.FALSE);
    public static final Flag SKIP_SIGNAL_TIMEOUT = new Flag("gads:skip_signal_timeout", Boolean.FALSE);
    public static final Flag SIGNAL_TIMEOUT_MS = new Flag("gads:signal_timeout_ms", 0L);
    public static final Flag SIGNAL_REQUEST_TYPES = new Flag("gads:signal_request_types", "");
    public static final Flag RENDERER_LATENCY_TRACKING = new Flag("gads:renderer_latency_tracking", Boolean.FALSE);
    public static final Flag MIN_INIT_VERSION = new Flag("gads:min_init_version", Integer.MAX_VALUE);
    public static final Flag INIT_TIMEOUT_SECONDS = new Flag("gads:init_timeout_seconds", 0L);
    public static final Flag backgroundLoadEnabled = new Flag("gads:background_load", Boolean.FALSE);
    public static final Flag signalRetryEnabled = new Flag("gads:signal_retry", Boolean.FALSE);
    public static final Flag maxSignalRetries = new Flag("gads:max_signal_retries", 0);
    public static final Flag SHARED_SCREEN_RECEIVER = new Flag("gads:shared_screen_receiver", Boolean.FALSE);
    public static final Flag REGISTER_NOT_EXPORTED = new Flag("gads:register_not_exported", Boolean.FALSE);
    public static final FlagKey overlayFlag = new FlagKey("gads:overlay", Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
