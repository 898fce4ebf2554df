/*
 * Adds a one-time initialization step to AppComponent and counts components in the shared
 * AppContext. Each constructed component raises registeredComponents.
 */
package app.measurement;

public abstract class InitializableComponent extends AppComponent {

    public boolean initialized;

    public InitializableComponent(AppContext appContext) {
        super(appContext);
        ((AppContext) this.holder).registeredComponents++;
    }

    /**
     * When doInitialize returns true, initialized stays false, so initialize can be called again
     * without throwing.
     */
    public final void initialize() {
        if (!this.initialized) {
            // Only counted and marked when doInitialize() returns false
            if (!doInitialize()) {
                ((AppContext) this.holder).initializedComponents.incrementAndGet();
                this.initialized = true;
                return;
            }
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
