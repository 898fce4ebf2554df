// Stand-in for a start/stop lifecycle hook under a renamed name.
package view;

public interface LifecycleHook {
    void onStart();

    void onStop();
}
