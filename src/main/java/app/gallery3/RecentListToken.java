package app.gallery3;

import java.util.List;

import model.MediaItem;
import types.GenericType;

/**
 * Subclass records List<MediaItem> as superclass type argument, surviving erasure.
 */
class RecentListToken extends GenericType<List<MediaItem>>{
    public RecentListToken(){}
}
