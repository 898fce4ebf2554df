// Stand-in for an ads SDK flag key under a renamed name.
package app.media;

public class FlagKey extends Flag {
    public FlagKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
