/*
 * Single-method callback that showInterstitial uses to let its caller proceed.
 */
package ads;

public interface ContinueCallback {
    void onContinue();
}
