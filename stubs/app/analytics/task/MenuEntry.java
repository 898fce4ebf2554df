// Stand-in for androidx.core's MenuProvider entry under a renamed name: its owner is refreshed when
// the menu closes.
package app.analytics.task;

public class MenuEntry {
    public final Owner owner;

    public MenuEntry(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void refresh();
    }
}
