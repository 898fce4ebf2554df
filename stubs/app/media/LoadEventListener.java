// Stand-in for ExoPlayer's MediaSourceEventListener as the first commit's merged dispatch task
// names it: like the library's, its callback does nothing unless overridden.
package app.media;

import java.io.IOException;

public interface LoadEventListener {
    default void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo info, LoadData data, IOException error,
            boolean wasCanceled) {
    }
}
