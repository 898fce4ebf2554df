// Stand-in for the shared empty holder.
package app.holder;

public final class EmptyHolder implements Holder {
    public static final EmptyHolder instance = new EmptyHolder();
}
