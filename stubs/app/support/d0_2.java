// Stand-in for the crash-reporting send task (library internal, not served here): sends nothing.
package app.support;

import java.util.concurrent.Callable;

public class d0_2 implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public d0_2(int kind, Object owner, Object value, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        return null;
    }
}
