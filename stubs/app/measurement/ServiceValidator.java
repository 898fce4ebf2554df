// Stand-in for Firebase measurement's session check.
package app.measurement;

public final class ServiceValidator {
    private ServiceValidator() {
    }

    public static void checkAttached(ServiceSession session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
