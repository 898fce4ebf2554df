/*
 * Counterpart of InitializableComponent for ServiceAccessor subclasses, with helpers counted on
 * the ServiceHost owner. Here initialize counts and marks the helper whatever doInitialize
 * returns, so a second call always throws.
 */
package app.measurement;

public abstract class InitializableHelper extends ServiceAccessor {

    public boolean initialized;

    public InitializableHelper(ServiceHost host) {
        super(host);
        this.owner.helperCount++;
    }

    public final void initialize() {
        if (!this.initialized) {
            doInitialize();
            this.owner.initializedHelperCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();
}
