// Stand-in for Firebase Sessions' subscriber registry, whose suspending process gathers the
// registered subscribers. No subscriber (Crashlytics, Performance) is part of this app, so the
// result is an empty map.
package app.session;

import java.util.Collections;

public final class GalleryUiRunnable {
    public Object process(ResumeContinuation continuation) {
        return Collections.emptyMap();
    }
}
