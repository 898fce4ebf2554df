/*
 * Callable whose call picks one of several unrelated jobs by kind, each reading holder as a
 * different type: loading a Uri through ScrollListener, flushing a pending Session, fetching view
 * signals, wrapping a JS reply boundary or session info, a binder path, or building a
 * SignalWrapper from Settings. The no-argument constructor sets kind 4 without a holder, so holder
 * must be assigned before call.
 */
package app.support;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.measurement.internal.zzbg;

import app.ads.SignalSource;
import app.core.ResultWrapper;
import app.measurement.AppContext;
import app.measurement.BinderClient;
import app.measurement.ServiceSession;
import app.measurement.ServiceValidator;
import app.measurement.SessionInfo;
import app.media.SignalClient;
import app.media.SignalHelper;
import app.media.SignalWrapper;
import app.session.Session;
import app.settings.ServiceRegistry;
import app.settings.Settings;
import app.webkit.compat.JsReplyProxy;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class TaskCallable implements Callable {
    public final int kind;
    /**
     * Left mutable so the no-argument constructor's instance can receive its SessionInfo later;
     * kind 4 reads holder.info, which fails on null.
     */
    public Object holder;

    public TaskCallable() {
        this.kind = 4;
    }

    public TaskCallable(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    public TaskCallable(BinderClient binderClient, zzbg zzbgVar, String str) {
        this.kind = 5;
        this.holder = binderClient;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                ScrollConfig config = ScrollListener.config;
                ScrollListener listener = ServiceRegistry.instance.scrollListener;
                // Returns whatever ScrollListener.load gives for the holder Uri.
                return ScrollListener.load((Uri) this.holder);
            }
            case 1:
                Session session = (Session) this.holder;
                synchronized (session) {
                    // Under the session's lock, a null pending skips all work; otherwise prepare
                    // runs, and only a ready session is flushed and has retries reset to 0.
                    if (((Session) this.holder).pending != null) {
                        ((Session) this.holder).prepare();
                        if (((Session) this.holder).isReady()) {
                            ((Session) this.holder).flush();
                            ((Session) this.holder).retries = 0;
                        }
                    }
                }
                return null;
            case 2:
                return ((SignalSource) this.holder).getViewSignals();
            case 3:
                JsReplyProxy jsReplyProxy = new JsReplyProxy();
                jsReplyProxy.boundary = (JsReplyProxyBoundaryInterface) this.holder;
                return jsReplyProxy;
            case 4:
                return new ResultWrapper(((SessionInfo) this.holder).info);
            case 5:
                BinderClient binderClient = (BinderClient) this.holder;
                // This branch never returns a value: after connecting, checking that the session
                // is attached and disconnecting, it always throws IllegalStateException.
                binderClient.connection.connect();
                ServiceSession serviceSession = binderClient.connection.session;
                ServiceValidator.checkAttached(serviceSession);
                serviceSession.disconnect();
                ((AppContext) serviceSession.holder).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                Settings settings = (Settings) this.holder;
                String str = settings.settings.id;
                Context context = settings.context;
                // SignalHelper is initialized for the context before the client is built from the
                // settings id.
                SignalHelper.initialize(context, false);
                SignalClient signalClient = new SignalClient(context, str, false);
                return new SignalWrapper(signalClient);
        }
    }
}
