/*
 * Ad presenter with no content: its view, binding and both configs are null, the width hint is -1
 * and the height hint 0, and release and attach do nothing. Only load has an effect.
 */
package app.media;

import android.view.View;
import android.widget.FrameLayout;

import app.client.ClientBinding;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PlaceholderAdView extends AdPresenter {

    public final Executor loadExecutor;

    public final ServiceToken adLoader;

    public final HostFragment adOptions;

    public PlaceholderAdView(ConsentRequest consentRequest, ServiceToken adLoader,
        HostFragment adOptions, Executor loadExecutor) {
        super(consentRequest);
        this.adLoader = adLoader;
        this.adOptions = adOptions;
        this.loadExecutor = loadExecutor;
    }

    @Override
    public final void load() {
        // load wraps adOptions in an AtomicReference and builds the tagged callback around it. It
        // then builds the tagged runnable around this presenter and that callback and submits the
        // runnable to loadExecutor, which decides the thread it runs on.
        AtomicReference benchmark = new AtomicReference(adOptions);
        TaggedCallback callback = new TaggedCallback(20, benchmark);
        TaggedRunnable loader = new TaggedRunnable(22, this, callback);

        loadExecutor.execute(loader);
    }

    @Override
    public final int getWidthHint() {
        return -1;
    }

    @Override
    public final int getHeightHint() {
        return 0;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final ClientBinding getBinding() {
        return null;
    }

    @Override
    public final ViewConfig getPrimaryConfig() {
        return null;
    }

    @Override
    public final ViewConfig getSecondaryConfig() {
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void attach(FrameLayout layout, zzq options) {
    }

}
