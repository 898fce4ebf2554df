// Stand-in for the measurement script interpreter's built-in object methods. No script runs in
// this app, so an object has no methods beyond its own toString.
package app.script;

import app.core.EventData;
import app.core.JsObject;
import app.core.StringWrapper;
import app.media.PopupMenuHelper;

import java.util.ArrayList;

public final class ShareHelper {
    private ShareHelper() {
    }

    public static EventData callMethod(JsObject object, StringWrapper name, PopupMenuHelper scope, ArrayList args) {
        throw new IllegalArgumentException("Object has no function " + name.value);
    }
}
