// Stand-in for androidx AccessibilityDelegateCompat (bundled copy, renamed): every call goes to the
// platform's default delegate.
package viewsupport;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import accessibility.NodeInfo;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public void onInitializeEvent(View host, AccessibilityEvent event) {
        platformDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeNodeInfo(View host, NodeInfo info) {
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.node);
    }

    public void onPopulateEvent(View host, AccessibilityEvent event) {
        platformDelegate.onPopulateAccessibilityEvent(host, event);
    }

    /**
     * Unlike androidx, custom actions and clickable spans aren't checked first; the platform
     * delegate alone answers.
     */
    public boolean performAction(View host, int action, Bundle args) {
        return platformDelegate.performAccessibilityAction(host, action, args);
    }
}
