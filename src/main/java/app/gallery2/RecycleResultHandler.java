/*
 * Callback for the recovery chain started by RecoverPhotoClickListener: kind 0 receives a
 * Throwable and kind 1 a Boolean. Either way it ignores the value and hands the shared file list
 * to a RecycleFinishTask run on the UI thread.
 */
package app.gallery2;

import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;

import app.storage.FavoritesDatabase;

import java.util.ArrayList;

public final class RecycleResultHandler implements mh.a_2 {
    public final ArrayList files;

    public final RecycleImageShowActivity activity;
    public final int kind;

    public RecycleResultHandler(RecycleImageShowActivity activity, ArrayList list, int i) {
        this.kind = i;
        this.activity = activity;
        this.files = list;
    }

    @Override // mh.a_2
    public final void b(Object obj) {
        ArrayList arrayList = this.files;
        RecycleImageShowActivity recycleImageShowActivity = this.activity;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                FavoritesDatabase favoritesDatabase = RecycleImageShowActivity.recycleRepository;
                recycleImageShowActivity.getClass();
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise; the task then finishes the activity.
                recycleImageShowActivity.runOnUiThread(new RecycleFinishTask(recycleImageShowActivity, arrayList, 1));
                return;
            default:
                Boolean result = (Boolean) obj;
                FavoritesDatabase favoritesDatabase2 = RecycleImageShowActivity.recycleRepository;
                recycleImageShowActivity.getClass();
                recycleImageShowActivity.runOnUiThread(new RecycleFinishTask(recycleImageShowActivity, arrayList, 0));
                return;
        }
    }
}
