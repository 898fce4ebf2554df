// Stand-in for a library internal (under its obfuscated name), used only by duplicate.DispatchRunnable's merged
// library cases, which this app never builds: androidx concurrent-futures' AbstractResolvableFuture (renamed): j() sets the value,
// k() the failure.
package a0;

public abstract class h_2 {
    public Object value;
    public Throwable failure;

    public boolean j(Object value) {
        this.value = value;
        return true;
    }

    public boolean k(Throwable failure) {
        this.failure = failure;
        return true;
    }
}
