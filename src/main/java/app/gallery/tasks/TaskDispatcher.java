package app.gallery.tasks;

import android.content.Intent;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;

import ads.ContinueCallback;
import app.folder.ToolbarClickListener;

/**
 * Runs after the interstitial of a tab change. Kind 9: the Videos screen's Tools tab opens
 * SettingToolsActivity with no animation.
 */
public final class TaskDispatcher implements ContinueCallback {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onContinue() {
        AllVideosActivity activity = ((ToolbarClickListener) target).activity;
        activity.startActivity(new Intent(activity, SettingToolsActivity.class));
        activity.overridePendingTransition(0, 0);
    }
}
