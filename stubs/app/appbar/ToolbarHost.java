// Stand-in for appcompat's ToolbarActionBar internals: the window whose callback gets menu items.
package app.appbar;

public class ToolbarHost {
    public final Window window = new Window();

    public static class Window {
        public android.view.Window.Callback callback;
    }
}
