// Stand-in for the ads SDK's AdLoadCallback under a renamed name.
package adload;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(aderrors.LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
