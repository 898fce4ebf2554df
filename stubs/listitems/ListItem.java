// Stand-in for a bundled library item that BackgroundTask's default kind refreshes. The library is not
// part of the build, so there is nothing to refresh.
package listitems;

public class ListItem {
    public void refresh(boolean force) {
    }
}
