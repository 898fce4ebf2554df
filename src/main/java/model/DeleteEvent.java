package model;

import java.util.ArrayList;

/** Bus event: the files at paths were deleted (or left the gallery). */
public class DeleteEvent {
    public final ArrayList<String> paths;

    public DeleteEvent(ArrayList paths) {
        this.paths = paths;
    }
}
