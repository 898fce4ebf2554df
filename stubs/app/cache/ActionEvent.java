// Stand-in for Remote Config's real-time update listener (Remote Config is not served here): no update ever
// arrives, so it only records who registered it.
package app.cache;

public final class ActionEvent {
    public final int kind;
    public final Object owner;

    public ActionEvent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
