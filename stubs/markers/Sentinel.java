// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: a constructor that fails with its message.
package markers;

public final class Sentinel implements te.o_2 {
    public final String message;
    public final int kind;

    public Sentinel(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new IllegalStateException(message);
    }
}
