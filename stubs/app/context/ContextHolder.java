// Stand-in for a library holder of an application context.
package app.context;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
