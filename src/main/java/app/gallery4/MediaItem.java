package app.gallery4;

/** An image row of the collage picker (size, display name, file path, date taken). */
public class MediaItem {
    public final long size;
    public final String displayName;
    public final String path;
    public final String date;

    public MediaItem(long size, String displayName, String path, String date) {
        this.size = size;
        this.displayName = displayName;
        this.path = path;
        this.date = date;
    }
}
