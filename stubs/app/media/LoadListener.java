// Stand-in for an ads SDK internal under its renamed name: told when an ad has loaded. The first
// commit's merged dispatch task also hands it ExoPlayer's load errors (LoadEventListener).
package app.media;

import app.load.LoadResult;

public interface LoadListener extends LoadEventListener {
    void onLoaded(LoadResult result);
}
