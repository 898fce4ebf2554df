package model;

/** Bus event: a viewer changed the favourites (kind 26: an item was unfavourited). */
public class UpdateEvent {
    public final int kind;

    public UpdateEvent(int kind) {
        this.kind = kind;
    }
}
