// Stand-in for the owner type of the bundled BaseAction (library unknown): only the type.
package app.base;

public interface ActionOwner {
}
