package app.callbacks;

/** Receives a folder path picked in the folder picker (its "new folder" action passes the parent). */
public interface PathCallback {
    void onPath(String path);
}
