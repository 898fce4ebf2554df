// Stand-in for Firebase measurement's event processor (the SDK's event/consent service), as the
// merged measurement tasks use it. Analytics records nothing: settings, consent changes and events
// handed to it are dropped, and no AppContext ever holds one.
package app.measurement;

import android.os.Bundle;

import app.intercept.EventInterceptor;
import app.support.PlayerBase;

public class EventProcessor extends InitializableComponent {
    /** The context this processor was built with (the same object as holder). */
    public final AppContext host;
    public EventInterceptor interceptor;
    public Task delayedTask;

    public EventProcessor(AppContext appContext) {
        super(appContext);
        this.host = appContext;
    }

    public static void processSettings(EventProcessor processor, SettingsSnapshot settings, long timestamp, boolean ready, boolean recurring) {
    }

    public static void compareSettings(EventProcessor processor, SettingsSnapshot settings, SettingsSnapshot previous) {
    }

    public PlayerBase getHelper() {
        return this;
    }

    public void ensureThread() {
    }

    public void applySettings(SettingsSnapshot settings) {
    }

    public void recordChange(boolean changed, long timestamp) {
    }

    public void updateEnabled(Boolean enabled, boolean persist) {
    }

    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean internal, boolean isPublic, boolean realtime) {
    }

    public void logEvent(String origin, String name, Bundle params, boolean internal, boolean isPublic, long timestamp) {
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    @Override
    public void start() {
    }
}
