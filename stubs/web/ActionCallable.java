// Stand-in for the ads SDK's app-event forwarding call (AnalyticsTask kind 6): asks one provider to
// handle an action. No provider handles anything here, so it answers false.
package web;

import consent.ConsentProvider;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable<Boolean> {
    public final ConsentProvider provider;
    public final String action;
    public final JSONObject data;
    public final int kind;

    public ActionCallable(ConsentProvider provider, String action, JSONObject data, int kind) {
        this.provider = provider;
        this.action = action;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return Boolean.FALSE;
    }
}
