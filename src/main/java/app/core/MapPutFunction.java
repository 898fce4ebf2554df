/*
 * Converter that stores an incoming value under a fixed key in a PopupMenuHelper.
 */
package app.core;

import app.media.PopupMenuHelper;

import java.util.HashMap;

public final class MapPutFunction implements EventConverter {

    public final PopupMenuHelper helper;

    public final String key;
    public final int kind;

    public MapPutFunction(PopupMenuHelper popupMenuHelper, String k, int version) {
        this.kind = version;
        this.helper = popupMenuHelper;
        this.key = k;
    }

    @Override
    public final PopupMenuHelper convert(EventData value) {
        // Kind 0 copies the helper, sets the value on the copy and then puts true under the key in
        // the copy's values map, leaving the original unchanged; any other kind sets the value on
        // the shared helper in place and returns it.
        switch (kind) {
            case 0:
                PopupMenuHelper popupMenuHelper = this.helper.copy();
                String k = this.key;
                popupMenuHelper.setValue(k, value);
                ((HashMap) popupMenuHelper.values).put(k, true);
                return popupMenuHelper;
            default:
                PopupMenuHelper target = this.helper;
                String name = this.key;
                target.setValue(name, value);
                return target;
        }
    }
}
