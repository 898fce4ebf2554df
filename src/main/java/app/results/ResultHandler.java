package app.results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The callback of a screen's activity-result launcher: the launched screen's ActivityResult is
 * handed to {@link #onResult}.
 */
public interface ResultHandler extends ActivityResultCallback<ActivityResult> {

    void onResult(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onResult(result);
    }
}
