// Stand-in for a Firebase measurement flag set: one long flag at its default, 0.
package app.core;

public final class IntFlags {
    public static final FlagValue VALUE = new FlagValue(0L);

    private IntFlags() {
    }
}
