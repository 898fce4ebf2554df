package model;

import java.util.ArrayList;

/**
 * Bus event: the files at paths were deleted or moved away. Status 0 comes from the grids' own
 * deletes, which have already dropped the items; any other status asks every grid to drop them.
 */
public class DeleteEvent2 {
    public final int status;
    public final ArrayList<String> paths;

    public DeleteEvent2(int status, ArrayList paths) {
        this.status = status;
        this.paths = paths;
    }
}
