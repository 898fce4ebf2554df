// Stand-in for a sub-message of the measurement app-metadata message; it holds no fields.
package app.core;

public final class Policy {
    private static final Policy DEFAULT_INSTANCE = new Policy();

    public static Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
