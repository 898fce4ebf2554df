// Stand-in for Firebase measurement's current-screen record.
package app.measurement;

public final class ScreenInfo {
    public final long id;
    public final String name;
    public final String className;

    public ScreenInfo(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
