/*
 * Forwards pause, resume and destroy events to one target chosen by kind. Kind 0 treats target as
 * an AdapterWrapper and drives its ChannelHandle, and any other kind treats it as a PausableView.
 * An exception from a handle call is wrapped in AdapterException and then dropped, so it does not
 * reach the caller.
 */
package app.media;

import android.content.Context;

import wrapper.WrappedObject;

public final class LifecycleCallbacks implements LifecycleListener {
    /**
     * 0 selects the adapter path; every other value selects the view path.
     */
    public final int kind;
    public final Object target;

    public LifecycleCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPause(Context context) {
        switch (kind) {
            case 0:
                try {
                    AdapterWrapper adapterWrapper = (AdapterWrapper) target;

                    try {
                        adapterWrapper.handle.pause();
                    } catch (Throwable error) {
                        // Any Throwable, Errors included, is wrapped so the single catch below can
                        // discard it.
                        throw new AdapterException(error);
                    }
                } catch (AdapterException ignored) {
                }

                return;
            default:
                PausableView view = (PausableView) target;

                // A null view is skipped, so a view-kind callback may be built with no target.
                if (view != null) {
                    view.onPause();
                }
                return;
        }
    }

    @Override
    public final void onDestroy(Context context) {
        switch (kind) {
            case 0:
                try {
                    AdapterWrapper adapterWrapper = (AdapterWrapper) target;

                    try {
                        adapterWrapper.handle.destroy();
                    } catch (Throwable error) {
                        throw new AdapterException(error);
                    }
                } catch (AdapterException ignored) {
                }

                return;
            default:
                PausableView view = (PausableView) target;

                if (view != null) {
                    view.destroy();
                }
                return;
        }
    }

    @Override
    public final void onResume(Context context) {
        switch (this.kind) {
            case 0:
                ChannelHandle handle = ((AdapterWrapper) target).handle;
                try {
                    try {
                        handle.resume();
                    } catch (Throwable error) {
                        throw new AdapterException(error);
                    }
                } catch (AdapterException ignored) {
                    // A failed resume returns before the context is attached, so a handle that did
                    // not resume is never given one.
                    return;
                }
                // A null context is skipped; otherwise it goes to the handle wrapped in a
                // WrappedObject, and a failure there is ignored.
                if (context != null) {
                    try {
                        try {
                            handle.attachContext(new WrappedObject(context));
                        } catch (Throwable error) {
                            throw new AdapterException(error);
                        }
                    } catch (AdapterException ignored) {
                    }
                }

                return;
            default:
                PausableView view = (PausableView) target;

                if (view != null) {
                    view.onResume();
                }
                return;
        }
    }
}
