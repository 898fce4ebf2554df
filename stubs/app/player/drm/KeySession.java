// Stand-in for ExoPlayer's DrmSession under the used name.
package app.player.drm;

import java.util.UUID;
import app.player.crypto.CryptoSettings;
import app.player.events.SessionEvents;

public interface KeySession {
    int getState();

    boolean isEnabled();

    KeySessionError getConfig();

    CryptoSettings getFallback();

    UUID getUuid();

    void onShown(SessionEvents events);

    void onHidden(SessionEvents events);

    boolean onQuery(String mimeType);
}
