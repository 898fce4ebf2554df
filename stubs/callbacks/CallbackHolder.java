// Stand-in for ExoPlayer's Subtitle under its renamed form (event times and cues).
package callbacks;

import java.util.List;

public interface CallbackHolder {
    int findIndex(long timeUs);

    int getViewType();

    long getOffset(int index);

    List getItems(long timeUs);
}
