// Stand-in for a library rules-engine internal (under its obfuscated name) used by app.media3.MultiHost: the state values, which are
// cloned before each step.
package pa;

public class d implements Cloneable {
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
