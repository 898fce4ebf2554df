// Stand-in for the Firebase measurement SDK's engagement timer; manager is the component it times
// for. Analytics records nothing, so an update keeps nothing.
package app.timing;

public final class ElapsedTimer {
    public final Object manager;

    public ElapsedTimer(Object manager) {
        this.manager = manager;
    }

    public void update(long elapsedRealtime, boolean force, boolean last) {
    }
}
