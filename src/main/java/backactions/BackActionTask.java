package backactions;

import android.content.Intent;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;

import ads.ContinueCallback;

/**
 * Runs after the interstitial of the viewer's back press. Kind 7: the viewer was opened from the
 * Videos screen (AppConstants.viewMode 2), so that screen is started again.
 */
public final class BackActionTask implements ContinueCallback {
    public final int kind;
    public final Object target;

    public BackActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onContinue() {
        Show_ImageActivity activity = (Show_ImageActivity) target;
        activity.startActivity(new Intent(activity, AllVideosActivity.class));
    }
}
