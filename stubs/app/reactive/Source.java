// Stand-in for a reactive source as used by the merged code; subscribe delivers nothing.
package app.reactive;

public abstract class Source {
    public abstract void subscribe(Object observer);
}
