package model;

import java.util.ArrayList;

/**
 * Bus event: files were copied or moved into destDir. paths are the new files, removedItems the
 * source paths that are gone (a move), empty for a copy.
 */
public class CopyJob {
    public final ArrayList<String> paths;
    public final String destDir;
    public final ArrayList<String> removedItems;

    public CopyJob(ArrayList paths, String destDir, ArrayList removedItems) {
        this.paths = paths;
        this.destDir = destDir;
        this.removedItems = removedItems;
    }
}
