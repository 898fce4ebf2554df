/*
 * Runs in two roles, chosen by mode and by what the constructor gets. In modes 0 and 1, owner is a
 * PhotoGalleryFragment, target the dialog, items the copied list and file the destination, and run
 * dismisses the dialog, pushes a CopyJob, shows a toast and clears the selection. In other modes,
 * owner is taskRunner, target eventContext, items callback and file event. run looks up
 * transportFactory by the context's string and passes the event through it. It then gives a
 * GuardedTask to taskRunner.e and calls callback.h(null), or passes an exception to callback.h
 * when the lookup returns null or a step throws.
 */
package app.gallery;

import android.app.Dialog;
import android.widget.Toast;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import model.CopyJob;
import g6.g_2;
import h6.d;
import j6.h_2;
import j6.i_2;
import k6.f_2;
import app.tasks.a_2;

/**
 * Modes 0 and 1 finish a copy in PhotoGalleryFragment; mode 1, posted after an error, says it
 * failed. Any other mode schedules an event through the runner held in owner. The field names fit
 * only the copy role.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object target;
    public final Object items;
    public final Object file;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PhotoGalleryFragment fragment = (PhotoGalleryFragment) this.owner;
                fragment.getClass();
                Dialog dialog = (Dialog) this.target;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The empty third list marks nothing as moved, where the move tasks pass a moved
                // list.
                app.media3.MultiHost.getInstance().push(new CopyJob((ArrayList) this.items, ((File) this.file).getAbsolutePath(), new ArrayList()));
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_copy_successfully_string), Toast.LENGTH_SHORT).show();
                fragment.selectedCount = 0;
                // The toolbar is reset through the static allImageActivity field, with 0 and 0L
                // matching the selectedCount just set to 0.
                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                fragment.clearSelection();
                return;
            case 1:
                PhotoGalleryFragment fragment2 = (PhotoGalleryFragment) this.owner;
                fragment2.getClass();
                Dialog dialog2 = (Dialog) this.target;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                app.media3.MultiHost.getInstance().push(new CopyJob((ArrayList) this.items, ((File) this.file).getAbsolutePath(), new ArrayList()));
                Toast.makeText(fragment2.getActivity(), fragment2.getString(R.string.txt_copy_failed_string), Toast.LENGTH_SHORT).show();
                fragment2.selectedCount = 0;
                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                fragment2.clearSelection();
                return;
            default:
                i_2 eventContext = (i_2) this.target;
                // This string is the key passed to taskRunner.c.a and the name quoted in the
                // warning when the lookup finds nothing.
                String string = eventContext.a;
                g_2 callback = (g_2) this.items;
                h_2 event = (h_2) this.file;
                a_2 taskRunner = (a_2) this.owner;
                taskRunner.getClass();
                Logger logger = a_2.f;
                try {
                    f_2 transportFactory = taskRunner.c.a(string);
                    // A null lookup is logged and passed to the callback as
                    // IllegalArgumentException, and nothing is scheduled.
                    if (transportFactory == null) {
                        String errorMsg = "Transport backend '" + string + "' is not registered";
                        logger.warning(errorMsg);
                        callback.h(new IllegalArgumentException(errorMsg));
                    } else {
                        h_2 e = ((d) transportFactory).a(event);
                        ((q6.i_2) taskRunner.e).i(new GuardedTask(taskRunner, eventContext, e, 6));
                        // null goes to the callback after the call to taskRunner.e returns.
                        callback.h(null);
                    }
                    return;
                } catch (Exception e2) {
                    logger.warning("Error scheduling event " + e2.getMessage());
                    callback.h(e2);
                    return;
                }
        }
    }

    public TaskRunnable(Object owner, Object target, Object items, Object file, int i) {
        this.mode = i;
        this.owner = owner;
        this.target = target;
        this.items = items;
        this.file = file;
    }
}
