// Stand-in for an ExoPlayer Subtitle (renamed): event times and cues.
package loaders;

import java.util.List;

public interface TimedItemSource {
    int getLastKnownIndex(long timeUs);

    long getPositionOffset(int index);

    List getItems(long timeUs);

    int getViewType();
}
