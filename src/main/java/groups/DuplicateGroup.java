package groups;

import app.files.PendingDelete;

import java.util.ArrayList;

/** Images of one folder taken within seconds of each other, found by the similar-photo scan. */
public class DuplicateGroup {
    public final ArrayList<PendingDelete> items;

    public DuplicateGroup(ArrayList<PendingDelete> items) {
        this.items = items;
    }
}
