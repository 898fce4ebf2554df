package model;

/**
 * One photo or video shown in the grids, the viewer, the vault and the recycle bin. Grids and
 * tasks read and write the fields directly; selected and selectionMode are the grid's selection
 * state.
 */
public class MediaItem {
    public String path;
    public String name;
    /** Name of the folder (MediaStore bucket) the file sits in. */
    public String bucketName;
    /** Last modification time in milliseconds. */
    public long dateModified;
    public boolean isVideo;
    public long size;
    /** Video length in milliseconds, 0 for images. */
    public long duration;
    public boolean selected;
    /** The grid is in selection mode, so the item shows its check box. */
    public boolean selectionMode;
    public boolean isFavorite;
    /** Recycle bin: where the file was before it was moved to the bin. */
    public String originalPath;
    public String parentPath;
}
