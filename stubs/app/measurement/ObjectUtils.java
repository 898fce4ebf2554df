// Stand-in for Firebase measurement's name-table helpers.
package app.measurement;

public final class ObjectUtils {
    public static final String[] SOURCE_NAMES = new String[0];
    public static final String[] TARGET_NAMES = new String[0];

    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The package that holds the app's resources. */
    public static String resourcePackageName(android.content.Context context) {
        return context.getPackageName();
    }

    /** The target name at the index where name appears among the sources, or null. */
    public static String resolveName(String name, String[] sources, String[] targets) {
        for (int i = 0; i < Math.min(sources.length, targets.length); i++) {
            if (sources[i].equals(name)) {
                return targets[i];
            }
        }
        return null;
    }
}
