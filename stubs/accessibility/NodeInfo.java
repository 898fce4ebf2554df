// Stand-in for androidx AccessibilityNodeInfoCompat (bundled copy, renamed): the platform node it
// wraps, and the setters the bundled delegates call on it.
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo node;

    public NodeInfo(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public void addAction(int action) {
        node.addAction(action);
    }

    public void setClassName(CharSequence className) {
        node.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        node.setScrollable(scrollable);
    }

    public void setCollectionItemInfo(ItemPosition position) {
        node.setCollectionItemInfo(position == null ? null : position.info);
    }

    public void setHintText(CharSequence hintText) {
        if (Build.VERSION.SDK_INT >= 26) {
            node.setHintText(hintText);
        }
    }
}
