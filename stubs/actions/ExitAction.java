// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: a constructor that calls the class's no-argument
// constructor (kind 17).
package actions;

import java.lang.reflect.Constructor;

public final class ExitAction implements te.o_2 {
    public final int kind;
    public final Constructor constructor;

    public ExitAction(int kind, Constructor constructor) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to invoke constructor " + constructor, e);
        }
    }
}
