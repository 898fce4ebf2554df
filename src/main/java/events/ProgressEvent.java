package events;

import java.util.ArrayList;

/**
 * Progress of the similar-photo scan (app.files.MediaIndexer), posted on the app bus: type
 * "progress" with the percent done, or "finish" with the scanned count and the result list.
 */
public final class ProgressEvent {
    public final double percent;
    public final String type;
    public final ArrayList<Object> items;

    public ProgressEvent(double percent, String type, ArrayList<Object> items) {
        this.percent = percent;
        this.type = type;
        this.items = items;
    }
}
