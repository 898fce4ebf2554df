package ads;

/**
 * A continuation whose step is named onAdClosed. It is a ContinueCallback, so it can be handed to
 * AdManager.showInterstitial, which runs it through onContinue once the ad is done (or skipped).
 */
public interface InterstitialCallback extends ContinueCallback {
    void onAdClosed();

    @Override
    default void onContinue() {
        onAdClosed();
    }
}
