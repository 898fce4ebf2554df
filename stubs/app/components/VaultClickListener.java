// Stand-in for Firebase's component factory wrapper under the used name: it names the component it
// wraps.
package app.components;

public class VaultClickListener {
    public final int kind;
    public final String name;
    public final GalleryUiRunnable component;

    public VaultClickListener(int kind, String name, GalleryUiRunnable component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
