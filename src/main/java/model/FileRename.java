package model;

import java.io.File;

/** A renamed (or re-pathed) file: oldFile became newFile. */
public class FileRename {
    public final File oldFile;
    public final File newFile;

    public FileRename(File oldFile, File newFile) {
        this.oldFile = oldFile;
        this.newFile = newFile;
    }
}
