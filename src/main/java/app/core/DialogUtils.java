package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Small helpers shared by the screens: dialog content, progress-count text, screen-view events and
 * bus streams delivered on the main thread.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    // ----- dialogs: the card becomes the content; the flag says whether an outside tap closes it

    public static Window setContent(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog.getWindow();
    }

    public static Window attachContent(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        return setContent(dialog, content, cancelOnTouchOutside);
    }

    public static Window attachView(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        return setContent(dialog, content, cancelOnTouchOutside);
    }

    public static Window createContentView(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        return setContent(dialog, content, cancelOnTouchOutside);
    }

    public static Window setupDialog(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        return setContent(dialog, content, cancelOnTouchOutside);
    }

    public static Window wrapDialog(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        return setContent(dialog, content, cancelOnTouchOutside);
    }

    public static Window prepareDialog(Dialog dialog, CardView content, boolean cancelOnTouchOutside) {
        return setContent(dialog, content, cancelOnTouchOutside);
    }

    // ----- progress text: the joined paths followed by the selected count

    public static void appendCount(StringBuilder text, int count, TextView view) {
        text.append(count);
        view.setText(text.toString());
    }

    public static void appendAndShow(StringBuilder text, int count, TextView view) {
        appendCount(text, count, view);
    }

    public static void setSelectionText(StringBuilder text, int count, TextView view) {
        appendCount(text, count, view);
    }

    public static void setCountText(StringBuilder text, int count, TextView view) {
        appendCount(text, count, view);
    }

    /** The capacity a StringBuilder needs for {@code text} after {@code length} characters. */
    public static int addLength(int length, String text) {
        return String.valueOf(text).length() + length;
    }

    // ----- analytics: one event whose bundle holds the screen's name under its key

    public static void logEvent(String key, String screenName, FirebaseAnalytics analytics, String event) {
        Bundle bundle = new Bundle();
        bundle.putString(key, screenName);
        analytics.logEvent(event, bundle);
    }

    public static void logScreenEvent(String key, String screenName, FirebaseAnalytics analytics, String event) {
        logEvent(key, screenName, analytics, event);
    }

    public static void logScreen(String key, String screenName, FirebaseAnalytics analytics, String event) {
        logEvent(key, screenName, analytics, event);
    }

    public static void logScreenView(String key, String screenName, FirebaseAnalytics analytics, String event) {
        logEvent(key, screenName, analytics, event);
    }

    // ----- bus streams: delivered on the main thread, then passed through the stream's filter

    public static <T> Observable<T> observeOnMain(Observable<T> stream, Observable.Transformer<T, T> filter) {
        return stream.observeOn(AndroidSchedulers.mainThread()).compose(filter);
    }

    public static <T> Observable<T> observeOn(Observable<T> stream, Observable.Transformer<T, T> filter) {
        return observeOnMain(stream, filter);
    }

    public static <T> Observable<T> bindTo(Observable<T> stream, Observable.Transformer<T, T> filter) {
        return observeOnMain(stream, filter);
    }

    public static <T> Observable<T> observeFiltered(Observable<T> stream, Observable.Transformer<T, T> filter) {
        return observeOnMain(stream, filter);
    }

    // ----- protobuf-lite internals (app.core.ValueValidator, MessageSerializer)

    /** Enum-number lookups: 0 when the number names no value. */
    public static int firstMapping(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }

    public static int secondMapping(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }

    public static int thirdMapping(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }

    /** Extension fields are kept only on extendable messages; a plain message is a type error. */
    public static void verifyType(Object message) {
        throw new ClassCastException(message.getClass().getName() + " is not an extendable message");
    }
}
