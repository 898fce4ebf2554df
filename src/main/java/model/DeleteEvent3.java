package model;

import java.util.ArrayList;

/**
 * Bus event after restoring files from the vault: removedPaths left the vault, filePairs say where
 * each file went back to.
 */
public class DeleteEvent3 {
    public ArrayList<String> removedPaths = new ArrayList<>();
    public ArrayList<RestoredFile> filePairs = new ArrayList<>();
}
