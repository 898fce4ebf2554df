// Stand-in for the bundled default transform (renamed): one that changes nothing.
package app.transform;

public final class Transforms {
    public static final Transform DEFAULT = new Transform() {
    };

    private Transforms() {
    }
}
