// Stand-in for the ads SDK's AppOpenAd under a renamed name.
package appopen;

public class AppOpenAd {
}
