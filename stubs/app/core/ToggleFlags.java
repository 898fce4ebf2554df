// Stand-in for a Firebase measurement flag set: boolean flags, all off.
package app.core;

public final class ToggleFlags {
    public static final FlagValue PRIMARY = new FlagValue(Boolean.FALSE);
    public static final FlagValue SECONDARY = new FlagValue(Boolean.FALSE);

    private ToggleFlags() {
    }
}
