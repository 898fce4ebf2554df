// Stand-in for appcompat's toolbar menu-item listener (kind 16 is also kept as a cache holder by
// the bundled analytics code): holds its kind and target.
package app.tasks;

import app.toolbar.MenuItemClickHandler;

public class BackActionTask implements MenuItemClickHandler {
    public final int kind;
    public final Object target;

    public BackActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
