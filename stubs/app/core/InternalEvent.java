// Stand-in for the measurement script runtime's event (a name and its parameters).
package app.core;

public final class InternalEvent {
    public final String name;
    public Object payload;

    public InternalEvent(String name) {
        this.name = name;
    }
}
