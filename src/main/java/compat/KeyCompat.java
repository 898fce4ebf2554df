/*
 * Static helpers, chiefly for key-event dispatch below API 28, with small utilities for media
 * browse paging, argument checks, consent form loading, coroutine-context elements and view tags.
 * dispatchKeyEvent routes an event by hand through an Activity or a Dialog on older releases, and
 * from API 28 on leaves it to the KeyEventDispatcher. Its two reflective lookups are cached in the
 * four static fields. Each cached value is paired with a flag, so the search runs on first need
 * and a failed search is not repeated. dispatchUnhandledKeyEvent keeps its state in a tag on the
 * view it is given.
 */
package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import activity.ActivityIds;
import androidx.activity.OnBackPressedDispatcherOwner;

import binding.DialogProgressBinding;

import checks.FragmentHost;

import com.calvonix.privatephoto.Splash.SplashActivity;

import consent.ConsentError;
import consent.ConsentFormBuilder;
import consent.ConsentFormFactory;
import consent.ConsentManager;
import consent.ConsentManagerHolder;
import consent.ConsentState;
import consent.FormLoader;
import consent.Provider;
import consent.ThreadChecks;

import app.core.ActionCallback;

import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.ElementContext;
import coroutine.EmptyContext;

import drawable.DrawableResources;

import app.media3.MultiHost;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.ui2.Listener;

import ops.ContextOps;

import parser.ArgumentException;

import res.CoreIds;

import scope.ScopedContext;

import support.ListFailures;

import tasks.BackActionTask;

import app.ui.ErrorDialogListener;
import app.ui.ViewDelegate;

import view.KeyEventDispatcher;
import view.UnhandledKeyEventManager;
import view.ViewCompat;

public abstract class KeyCompat {
    /**
     * The private Dialog.mOnKeyListener field, made accessible; null when the lookup failed, and
     * dialogs then go straight to their window.
     */
    public static Field sDialogKeyListenerField;
    /**
     * Set after the first attempt, whether or not that attempt found the field.
     */
    public static boolean sDialogFieldLookedUp;
    /**
     * Looked up on the class of the first action bar seen and reused for every later action bar;
     * null when that class has no such method.
     */
    public static Method sOnMenuKeyMethod;
    public static boolean sMenuKeyMethodLookedUp;

    /**
     * A null bundle stands for no paging, so it matches only a bundle whose page and page size are
     * both missing or -1. Otherwise both extras must be equal, with a missing key read as -1. For
     * example, null against a bundle holding PAGE 0 gives false.
     */
    public static boolean isSamePageRequest(Bundle bundle, Bundle bundle2) {
        if (bundle == bundle2) {
            return true;
        }
        if (bundle == null) {
            return bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (bundle2 == null) {
            return bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return bundle.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1)
                && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    /**
     * Throws only when z is false, building the exception from a null first argument and str.
     */
    public static void checkArgument(String str, boolean z) throws ArgumentException {
        if (!z) {
            throw ArgumentException.create(null, str);
        }
    }

    /**
     * Bounds the value to plus or minus 4611686018427387903: Long.MAX_VALUE comes back as
     * 4611686018427387903, while 1000 passes through unchanged.
     */
    public static long clampToSafeRange(long to) {
        if (to < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (to > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return to;
    }

    /**
     * Returns true when a view is recorded for this event's key code, which claims the event;
     * returns false at once on API 28 and later.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = UnhandledKeyEventManager.activeViews;
        // The manager lives in a tag on the given view and is created on first use, so its pending
        // state persists between calls.
        UnhandledKeyEventManager unhandledKeyEventManager = (UnhandledKeyEventManager) view.getTag(CoreIds.tag_unhandled_key_event_manager);
        if (unhandledKeyEventManager == null) {
            unhandledKeyEventManager = new UnhandledKeyEventManager();
            unhandledKeyEventManager.focusedView = null;
            unhandledKeyEventManager.pendingViews = null;
            unhandledKeyEventManager.lastEvent = null;
            view.setTag(CoreIds.tag_unhandled_key_event_manager, unhandledKeyEventManager);
        }
        // A repeat delivery of the very same KeyEvent instance returns false; the weak reference
        // lets the event be collected in the meantime.
        Reference<KeyEvent> reference = unhandledKeyEventManager.lastEvent;
        if (reference != null) {
            KeyEvent keyEvent2 = reference.get();
            if (keyEvent2 == keyEvent) {
                return false;
            }
        }
        unhandledKeyEventManager.lastEvent = new WeakReference<>(keyEvent);
        if (unhandledKeyEventManager.pendingViews == null) {
            unhandledKeyEventManager.pendingViews = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> sparseArray = unhandledKeyEventManager.pendingViews;
        WeakReference<View> weakReferenceRemoveFirst = null;
        // Action 1 is KeyEvent.ACTION_UP, which ends the key's tracking, so its entry is removed
        // as it is read; other actions only look the entry up.
        if (keyEvent.getAction() == 1) {
            int iIndexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (iIndexOfKey >= 0) {
                weakReferenceRemoveFirst = sparseArray.valueAt(iIndexOfKey);
                sparseArray.removeAt(iIndexOfKey);
            }
        }
        if (weakReferenceRemoveFirst == null) {
            weakReferenceRemoveFirst = sparseArray.get(keyEvent.getKeyCode());
        }
        // A recorded entry claims the event even when its view is gone or detached.
        if (weakReferenceRemoveFirst != null) {
            View view2 = weakReferenceRemoveFirst.get();
            if (view2 != null && view2.isAttachedToWindow()) {
                ArrayList arrayList3 = (ArrayList) view2.getTag(CoreIds.tag_unhandled_key_listeners);
                if (arrayList3 != null) {
                    int size = arrayList3.size() - 1;
                    if (size >= 0) {
                        // any registered listener ends in an error here
                        throw ListFailures.forElement(size, arrayList3);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns whether the event was consumed. Below API 28, activities and dialogs get a
     * hand-built chain, and any other callback tries the view's unhandled-key handling before the
     * dispatcher.
     */
    public static boolean dispatchKeyEvent(KeyEventDispatcher keyEventDispatcher, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (keyEventDispatcher == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return keyEventDispatcher.dispatch(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Called before anything can consume the event, so every key routed through an
            // activity counts as user interaction.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU; only in that
            // case is the key first offered to the action bar.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!sMenuKeyMethodLookedUp) {
                        try {
                            sOnMenuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        sMenuKeyMethodLookedUp = true;
                    }
                    // A missing method, a failed call, or a null or false result falls through to
                    // normal window dispatch.
                    Method method = sOnMenuKeyMethod;
                    if (method != null) {
                        try {
                            Object objInvoke = method.invoke(actionBar, keyEvent);
                            if (objInvoke != null) {
                                if (((Boolean) objInvoke).booleanValue()) {
                                    return true;
                                }
                            }
                        } catch (IllegalAccessException | InvocationTargetException e2) {
                        }
                    }
                }
            }
            // The order is: first the window's views, then unhandled-key listeners on the decor
            // view, then the activity's own callbacks via KeyEvent.dispatch, using the decor
            // view's dispatcher state when there is a decor view.
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (ViewCompat.handleUnhandledKeyEvent(decorView, keyEvent)) {
                return true;
            }
            if (decorView != null) {
                return keyEvent.dispatch(activity, decorView.getKeyDispatcherState(), activity);
            }
            return keyEvent.dispatch(activity, null, activity);
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!sDialogFieldLookedUp) {
                try {
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    sDialogKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e3) {
                }
                sDialogFieldLookedUp = true;
            }
            Field field = sDialogKeyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException e4) {
                }
            }
            // A listener that returns true consumes the key and skips the window. With no readable
            // listener, the dialog's window runs the same window steps as the activity branch.
            if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                Window window2 = dialog.getWindow();
                if (window2.superDispatchKeyEvent(keyEvent)) {
                    return true;
                }
                View decorView2 = window2.getDecorView();
                if (ViewCompat.handleUnhandledKeyEvent(decorView2, keyEvent)) {
                    return true;
                }
                if (decorView2 != null) {
                    return keyEvent.dispatch(dialog, decorView2.getKeyDispatcherState(), dialog);
                }
                return keyEvent.dispatch(dialog, null, dialog);
            }
            return true;
        }
        return (view != null && ViewCompat.handleUnhandledKeyEvent(view, keyEvent)) || keyEventDispatcher.dispatch(keyEvent);
    }

    /**
     * Returns this element only when its key equals the one asked for, and null otherwise.
     */
    public static ContextElement getContextElement(ContextElement _this, ContextKey key) {
        FragmentHost.checkParameter(key, "key");
        if (!FragmentHost.isEqual(_this.getKey(),  key)) {
            return null;
        }
        return _this;
    }

    public static Drawable getDrawableCompat(Context context, int i) {
        return DrawableResources.getInstance().getDrawable(context, i);
    }

    /**
     * Success goes to an ActionCallback over the activity and sam, and failure to an
     * ErrorDialogListener over sam. The loader is assembled from the ConsentManager's appContext,
     * executor, helper, handler and timingState.
     */
    public static void loadForm(SplashActivity activity, Listener sam) {
        // When the stored state reports canRequestAds, the listener is called with null and no form
        // is loaded.
        if (((ConsentState) ((Provider) ConsentManager.getInstance(activity).dialogState).get()).canRequestAds()) {
            sam.handle(null);
            return;
        }
        ConsentManager consentManager = ConsentManager.getInstance(activity);
        ConsentFormFactory consentFormFactory = (ConsentFormFactory) ((Provider) consentManager.consentFormHolder).get();
        ThreadChecks.assertMainThread();
        ActionCallback actionCallback = new ActionCallback(19, activity, sam);
        ErrorDialogListener textWatcherAdapter = new ErrorDialogListener(2, sam);
        // getClass() only dereferences the factory, so a missing factory fails with
        // NullPointerException before any form is built.
        consentFormFactory.getClass();
        ThreadChecks.assertMainThread();
        ConsentFormBuilder consentFormBuilder = (ConsentFormBuilder) consentFormFactory.builderReference.get();
        // Without a builder, the error listener gets ConsentError code 3 and the success callback
        // is never reached.
        if (consentFormBuilder == null) {
            textWatcherAdapter.onError(new ConsentError(3, "No available form can be built.").toErrorInfo());
            return;
        }
        ConsentManagerHolder consentManagerHolder = (ConsentManagerHolder) consentFormFactory.holderProvider.get();
        consentManagerHolder.getClass();
        ConsentManager consentManager2 = consentManagerHolder.manager;
        ScopedContext scopedContext = (ScopedContext) consentManager2.appContext;
        // The same providerWrap object is handed to the progress binding, the MultiHost and the
        // outer binding.
        Provider providerWrap = Provider.wrap(new BackActionTask(3, scopedContext));
        ScopedContext scopedContext2 = new ScopedContext(consentFormBuilder);
        ViewDelegate viewDelegate = new ViewDelegate(2, false);
        ScopedContext appContext = (ScopedContext) consentManager2.appContext;
        Provider handler = (Provider) consentManager2.handler;
        DialogProgressBinding dialogProgressBinding = new DialogProgressBinding(appContext, providerWrap, (Provider) consentManager2.executor, (MultiHost) consentManager2.helper, viewDelegate, handler, 4);
        MultiHost multiHost = new MultiHost(24, providerWrap, dialogProgressBinding);
        Provider providerWrap2 = Provider.wrap(new DialogProgressBinding(appContext, (Provider) consentManager2.timingState, providerWrap, handler, scopedContext2, multiHost, 3));
        // The ViewDelegate created above has no delegate yet, so this guard passes before the
        // outer provider is assigned.
        if (((Provider) viewDelegate.delegate) != null) {
            throw new IllegalStateException();
        }
        viewDelegate.delegate = providerWrap2;
        ((FormLoader) viewDelegate.createInstance()).load(actionCallback, textWatcherAdapter);
    }

    /**
     * Removing this element's own key leaves EmptyContext.instance; any other key leaves the
     * element as it is.
     */
    public static ElementContext minusContextKey(ContextElement _this, ContextKey key) {
        FragmentHost.checkParameter(key, "key");
        return FragmentHost.isEqual(_this.getKey() , key)
                ? EmptyContext.instance
                : _this;
    }

    public static ElementContext plusContext(ContextElement _this, ElementContext context) {
        FragmentHost.checkParameter(context, "context");
        return ContextOps.plus(_this, context);
    }

    /**
     * Stores the owner under the view_tree_on_back_pressed_dispatcher_owner tag id; a null owner
     * clears that tag.
     */
    public static final void setViewTreeOnBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        FragmentHost.checkParameter(view, "<this>");
        view.setTag(ActivityIds.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

}
