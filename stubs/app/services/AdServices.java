// Stand-in for the ads SDK's service singletons: only the clock slot.
package app.services;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final Object clock = new Object();
}
