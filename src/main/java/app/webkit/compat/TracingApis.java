/*
 * Static wrappers that forward to platform TracingController and WebView methods, so calls to
 * newer APIs sit in one class.
 */
package app.webkit.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.view.ApiGuard;
import app.webkit.TraceSettings;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class TracingApis {

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    /**
     * Returns the looper of the thread the WebView was created on.
     */
    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform accepts the suffix only before the first WebView is created in the process.
     */
    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void startTracing(TracingController tracingController, TraceSettings config) {
        ApiGuard.check();
        throw null;
    }

    /**
     * Writes the collected trace to the stream using the given executor; the result comes from the
     * platform call.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }
}
