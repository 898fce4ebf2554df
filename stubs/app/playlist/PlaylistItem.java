// Stand-in for a playlist entry: whether it is the closing entry.
package app.playlist;

public interface PlaylistItem {
    boolean isLast();
}
