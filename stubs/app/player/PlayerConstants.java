// Stand-in for ExoPlayer's C constants: the default (unset) UUID.
package app.player;

import java.util.UUID;

public final class PlayerConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);

    private PlayerConstants() {
    }
}
