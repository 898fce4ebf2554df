/*
 * Runs one FolderFragment job as a Callable: kind 0 sorts folders, any other kind scans media, and
 * both return TRUE.
 */
package app.gallery;

import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable<Boolean>{
    public final int kind;
    public final FolderFragment host;

    public BackgroundTask(FolderFragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final Boolean call() {
        switch (kind) {
            case 0:
                host.sortFolders();
                return Boolean.TRUE;
            default:
                {
                    FolderFragment fragment = host;
                    fragment.getClass();
                    // Scan failures are printed and swallowed so the call still yields TRUE; sort
                    // failures are not caught and propagate to the caller.
                    try {
                        fragment.scanMedia();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Boolean.TRUE;
                }
        }
    }
}
