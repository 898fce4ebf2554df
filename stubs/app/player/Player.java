// Stand-in for a playlist-holder interface of the merged player base.
package app.player;

import java.util.List;

public interface Player {
    List getPlaylist();

    boolean isPlaylistEmpty();
}
