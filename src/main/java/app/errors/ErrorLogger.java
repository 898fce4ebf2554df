package app.errors;

import android.util.Log;

import rx.functions.Action1;

/**
 * The error end of the app's event-stream and background-task subscriptions: the error is logged
 * and dropped, so a failed event never crashes the screen. The tag tells the subscriptions apart.
 */
public final class ErrorLogger implements Action1<Throwable>, mh.a_2 {
    private static final String TAG = "ErrorLogger";

    public final int tag;

    public ErrorLogger(int tag) {
        this.tag = tag;
    }

    public static void log(Throwable error) {
        Log.e(TAG, "Unhandled error", error);
    }

    @Override
    public void call(Throwable error) {
        Log.e(TAG, "Subscription " + tag + " failed", error);
    }

    @Override
    public void b(Object error) {
        call((Throwable) error);
    }
}
