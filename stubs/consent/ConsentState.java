// Stand-in for the consent SDK's stored consent state.
package consent;

public interface ConsentState {
    boolean canRequestAds();
}
