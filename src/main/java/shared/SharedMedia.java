package shared;

import java.util.ArrayList;

import model.MediaItem;

/**
 * The items an album screen hands to the viewer: filled just before the viewer is opened from an
 * album (see deferred.DeferredAction kind 19).
 */
public final class SharedMedia {
    public static ArrayList<MediaItem> items = new ArrayList<>();

    private SharedMedia() {
    }
}
