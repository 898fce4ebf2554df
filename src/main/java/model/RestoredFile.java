package model;

/** A file restored from the vault: targetPath is the restored file, sourcePath its folder. */
public class RestoredFile {
    public final String targetPath;
    public final String sourcePath;

    public RestoredFile(String targetPath, String sourcePath) {
        this.targetPath = targetPath;
        this.sourcePath = sourcePath;
    }
}
