// Stand-in for a library holder of its owner.
package app.support;

public final class UiHolder {
    public final Object owner;

    public UiHolder(Object owner) {
        this.owner = owner;
    }
}
