// Stand-in for a Firebase measurement flag set: one boolean flag, off.
package app.core;

public final class OptionFlags {
    public static final FlagValue ENABLED = new FlagValue(Boolean.FALSE);

    private OptionFlags() {
    }
}
