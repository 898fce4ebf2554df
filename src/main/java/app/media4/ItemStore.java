package app.media4;

import java.util.ArrayList;

/**
 * The collage picker's strip of picked images: every path added, in order, so a strip item's
 * remove button finds its path by the index it was added at.
 */
public final class ItemStore {
    public final ArrayList<String> items = new ArrayList<>();
}
