// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: a constructor for an uninstantiable type: it fails
// with the explanation in message.
package app.support;

public final class ErrorAdapter implements te.o_2 {
    public String message;

    @Override
    public Object construct() {
        throw new IllegalStateException(message);
    }
}
