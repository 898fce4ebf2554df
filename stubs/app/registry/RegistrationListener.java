// Stand-in for a bundled library's registration callback under the used name.
package app.registry;

public interface RegistrationListener {
    void onRegistered(Registration registration);

    void release(Registration registration);
}
