package tasks;

import com.calvonix.privatephoto.Activities.VideoViewActivity;

import ads.ContinueCallback;
import consent.BackgroundTask;

/**
 * Kind 8 runs after the interstitial of the video player's back press and closes the player. The
 * consent code also builds kind 3, a factory that hands back the scoped context it was built with.
 */
public final class BackActionTask implements ContinueCallback, BackgroundTask {
    public final int kind;
    public final Object target;

    public BackActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onContinue() {
        ((VideoViewActivity) target).finish();
    }

    @Override
    public Object createInstance() {
        return target;
    }
}
