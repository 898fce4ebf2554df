// Stand-in for Firebase measurement's consent-source precedence default.
package app.measurement;

public final class DrmConfig {
    public static final DrmConfig DEFAULT = new DrmConfig();
}
