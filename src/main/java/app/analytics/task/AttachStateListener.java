/*
 * Android view attach-state listener whose behaviour is picked by the integer type given at
 * construction, with target cast to the object that type expects. On attach, type 0 requests
 * insets once, and types 1 and 2 register touch-exploration listeners on the target's
 * accessibility objects. The detach side of types 1 and 2 unregisters those listeners. Types 3 and
 * 4 act only on detach, where they unhook a popup's global-layout listener and then remove
 * themselves. Any other type forwards both events to an AttachHandler with a flag of true or
 * false.
 */
package app.analytics.task;

import accessibility.TouchExplorationListener;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import attach.AttachHandler;

import viewsupport.SearchBar;

import menu.CascadingPopup;
import menu.StandardPopup;

import textinput.EndIconLayout;

import touchexplore.TouchExplorationCallback;

import viewcompat.InsetsHelper;
import viewcompat.ViewCompat;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Selects the branch in both callbacks; the cast applied to target must match it, or the
     * callback throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AttachStateListener(int i, Object view) {
        this.type = i;
        this.target = view;
    }

    private final void onAttachHookA(View view) {}

    private final void onAttachHookB(View view) {}

    private final void onAttachHookC(View view) {}

    @Override
    public final void onViewAttachedToWindow(View v) {
        Object arg1 = target;
        switch (type){
            case 0: {
                View view_ = (View) arg1;
                // Removing itself first makes this a one-shot listener, so insets are requested on
                // the first attach only.
                view_.removeOnAttachStateChangeListener(this);
                int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
                InsetsHelper.requestApplyInsets(view_);
                return;
            }
            case 1: {
                SearchBar searchBar = (SearchBar) arg1;
                // Each attach registers a new wrapper around C0 on B0; the detach branch removes a
                // wrapper of the same C0.
                searchBar.B0.addTouchExplorationStateChangeListener(new TouchExplorationListener(searchBar.C0));
                return;
            }
            case 2: {
                EndIconLayout layout = (EndIconLayout) arg1;
                if (layout.touchCallback != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
                        // Registration needs a callback, a manager and a layout that is still
                        // attached; if any is missing nothing is added, and detach likewise skips
                        // removal when the callback or the manager is null.
                        if (layout.isAttachedToWindow()) {
                            TouchExplorationCallback item = layout.touchCallback;
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListener(
                                    item));
                        }
                    }
                }
                return;
            }
            // Popup types have nothing to do on attach; their work is done on detach.
            case 3:
            case 4:
                break;
            default:
                ((AttachHandler) arg1).onAttachChanged(v, true);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Object arg = target;
        switch (type){
            case 0:
                break;
            case 1: {
                SearchBar searchBar = (SearchBar) arg;
                // A fresh wrapper is passed, so removal succeeds only if TouchExplorationListener
                // instances wrapping the same callback compare equal.
                searchBar.B0.removeTouchExplorationStateChangeListener(new TouchExplorationListener(searchBar.C0));
                break;
            }
            case 2: {
                EndIconLayout item = (EndIconLayout) arg;
                if (item.touchCallback != null) {
                    if (item.accessibilityManager != null) {
                        AccessibilityManager manager = item.accessibilityManager;
                        manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(item.touchCallback));
                    }
                }
                return;
            }
            case 3: {
                CascadingPopup popup = (CascadingPopup) arg;
                ViewTreeObserver viewTreeObserver = popup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer is stored back into the popup before the layout listener is
                    // removed.
                    if (!viewTreeObserver.isAlive()) {
                        popup.treeObserver = v.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                // Removing the listener here keeps a later re-attach and detach from running this
                // cleanup again.
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 4: {
                StandardPopup standardPopup = (StandardPopup) arg;
                ViewTreeObserver viewTreeObserver2 = standardPopup.treeObserver;

                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        standardPopup.treeObserver = v.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.layoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            default:
                ((AttachHandler) arg).onAttachChanged(v, false);
                return;
        }
    }
}
