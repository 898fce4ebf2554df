// Stand-in for androidx AccessibilityNodeInfoCompat.CollectionItemInfoCompat (bundled copy,
// renamed): an item's place in a collection.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ItemPosition {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public ItemPosition(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }

    public static ItemPosition create(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading,
            boolean selected) {
        return new ItemPosition(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan,
                heading, selected));
    }
}
