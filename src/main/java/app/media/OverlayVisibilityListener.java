/*
 * Wraps an optional OverlayListener for a zzcfb controller and forwards pause, resume, close and
 * hide to the delegate when it is non-null. onOpened and onStarted are neither forwarded nor
 * handled. Close and hide also act on the controller after the delegate has run.
 */
package app.media;

import app.overlay.OverlayListener;
import com.google.android.gms.internal.ads.zzcfb;

import java.util.HashMap;

public final class OverlayVisibilityListener implements OverlayListener {

    public final zzcfb adController;

    public final OverlayListener delegate;

    public OverlayVisibilityListener(zzcfb adController, OverlayListener delegate) {
        this.adController = adController;
        this.delegate = delegate;
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onPaused() {
        OverlayListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onPaused();
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onClosed() {
        OverlayListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onClosed();
        }

        // Runs whether or not a delegate exists.
        adController.a0();
    }

    @Override
    public final void onHidden(int i) {
        OverlayListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onHidden(i);
        }

        // Records a metric tagged aeh2 against the host's baseline, then dispatches an onhide
        // event whose single map entry carries the SDK version.
        AdEventHost ad = this.adController.r;
        MetricReporter config = (MetricReporter) ad.metrics.reporter;
        String[] tags = { "aeh2" };
        Metrics.record(config, ad.baseline, tags);

        HashMap map = new HashMap(1);
        map.put("version", ad.sdkInfo.version);
        ad.dispatchEvent("onhide", map);
    }

    @Override
    public final void onResumed() {
        OverlayListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onResumed();
        }
    }

}
