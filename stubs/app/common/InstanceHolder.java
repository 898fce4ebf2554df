// Stand-in for a bundled dependency holder (an instance factory that hands back what it holds).
package app.common;

public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
