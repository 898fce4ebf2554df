// Stand-in for the consent SDK's background executor under a renamed name.
package consent;

public interface ToastRunnable {
    void execute(Runnable task);
}
