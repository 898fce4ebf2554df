// Stand-in for the ads SDK's flag registry: no remote flags, so every flag reads false.
package settings;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Flags flags = new Flags();

    /** Flag lookups. */
    public static final class Flags {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
