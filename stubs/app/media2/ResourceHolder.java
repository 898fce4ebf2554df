// Stand-in for the consent and ads SDKs' merged dependency holder (a dagger factory): three held
// values and a kind. Its product is itself, a consent state under which ads can never be
// requested; it handles no form action and has no app info.
package app.media2;

import consent.ActionHandler;
import consent.BackgroundTask;
import consent.ConsentState;
import consent.ConsentSettings;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public final class ResourceHolder implements ActionHandler, BackgroundTask, ConsentState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public Object packageName;
    public Object publisherDisplayName;
    public Object version;

    public ResourceHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        return this;
    }

    @Override
    public boolean canRequestAds() {
        return false;
    }

    public Object get() {
        return null;
    }

    public ConsentSettings getConsentSettings() {
        return null;
    }

    @Override
    public Executor getExecutor() {
        return Runnable::run;
    }

    @Override
    public boolean handleAction(String action, JSONObject args) {
        return false;
    }
}
