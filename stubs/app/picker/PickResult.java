// Stand-in for a bundled document picker's result: the picked documents.
package app.picker;

import java.util.ArrayList;
import java.util.List;
import app.files.PendingDelete;

public class PickResult {
    public final List<PendingDelete> items = new ArrayList<>();
}
