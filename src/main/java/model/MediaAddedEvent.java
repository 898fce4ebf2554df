package model;

import java.util.ArrayList;

/**
 * Bus event from a screen's select menu or footer to the grid on page `state`: action is "share",
 * "delete", "copy", "move" or "MediaVault" (with folders, the albums to pick a target from), or
 * "Select" with selectAll to select (true) or deselect (false) every item.
 */
public class MediaAddedEvent {
    public final int state;
    public String action;
    public ArrayList folders;
    public boolean selectAll;

    public MediaAddedEvent(int state, String action) {
        this.state = state;
        this.action = action;
    }

    public MediaAddedEvent(int state, String action, ArrayList folders) {
        this.state = state;
        this.action = action;
        this.folders = folders;
    }

    public MediaAddedEvent(int state, boolean selectAll) {
        this.state = state;
        this.action = "Select";
        this.selectAll = selectAll;
    }
}
