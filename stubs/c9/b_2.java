// Stand-in for the ads SDK's InterstitialAdLoadCallback: a(error) when the load failed, b(ad) when
// an ad loaded.
package c9;

public abstract class b_2 {
    public void a(p8.i_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
