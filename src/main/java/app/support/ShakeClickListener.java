/*
 * Applies a pending gesture choice when the dialog button is clicked. The index in selected is
 * compared with three configured values to pick shake, flick or none, and the group is refreshed
 * in every case.
 */
package app.support;

import android.content.DialogInterface;

import app.media.GestureSettings;
import app.media.GestureType;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeClickListener implements DialogInterface.OnClickListener {
    public final ListRefreshTask group;
    public final AtomicInteger selected;
    public final int ignoredValue;
    public final int shakeValue;
    public final int flickValue;

    public ShakeClickListener(ListRefreshTask group, AtomicInteger selected, int ignoredValue, int shakeValue, int flickValue) {
        this.group = group;
        this.selected = selected;
        this.ignoredValue = ignoredValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ListRefreshTask group = this.group;
        // Fails at once with NullPointerException if group is null.
        group.getClass();
        AtomicInteger selected = this.selected;
        // A value equal to ignoredValue means no choice, and the settings stay as they are.
        // Example with ignored -1, shake 0 and flick 1: selected 1 sets FLICK, 2 sets NONE, and -1
        // changes nothing.
        if (selected.get() != ignoredValue) {
            int current = selected.get();
            int shake = shakeValue;
            GestureSettings options = group.gestureSettings;
            if (current == shake) {
                options.setGesture(GestureType.SHAKE, true);
            } else if (selected.get() == flickValue) {
                options.setGesture(GestureType.FLICK, true);
            } else {
                options.setGesture(GestureType.NONE, true);
            }
        }
        // Runs on every click, even when no gesture was changed.
        group.refresh();
    }
}
