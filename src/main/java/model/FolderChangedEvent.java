package model;

/** Bus event: the home screens switched page; type is the new page (0 clears the selection). */
public class FolderChangedEvent {
    public final int type;

    public FolderChangedEvent(int type) {
        this.type = type;
    }
}
