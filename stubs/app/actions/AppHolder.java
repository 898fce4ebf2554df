// Stand-in for a consent SDK internal under a renamed name: holds the application.
package app.actions;

public class AppHolder {
    public Object application;
}
