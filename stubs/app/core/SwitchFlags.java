// Stand-in for a Firebase measurement flag set: boolean flags, all off.
package app.core;

public final class SwitchFlags {
    public static final FlagValue STANDARD = new FlagValue(Boolean.FALSE);
    public static final FlagValue CORE = new FlagValue(Boolean.FALSE);
    public static final FlagValue EXTRA = new FlagValue(Boolean.FALSE);
    public static final FlagValue EXTENDED = new FlagValue(Boolean.FALSE);
    public static final FlagValue FALLBACK = new FlagValue(Boolean.FALSE);
    public static final FlagValue OPTIONAL = new FlagValue(Boolean.FALSE);

    private SwitchFlags() {
    }
}
