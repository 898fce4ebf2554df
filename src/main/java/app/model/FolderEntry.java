package app.model;

/**
 * A row of the folder picker: a folder by its path, or the ".." row that goes one folder up.
 */
public final class FolderEntry {
    public final String path;
    public final boolean isParent;

    /** The ".." row; the kind is 0, the only one used. */
    public FolderEntry(int kind) {
        this.path = null;
        this.isParent = true;
    }

    public FolderEntry(String path) {
        this.path = path;
        this.isParent = false;
    }
}
