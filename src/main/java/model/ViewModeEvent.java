package model;

import java.util.ArrayList;

/** Bus event: files were renamed; the grids update the matching items' names. */
public class ViewModeEvent {
    public final ArrayList<FileRename> moves;

    public ViewModeEvent(ArrayList moves) {
        this.moves = moves;
    }
}
