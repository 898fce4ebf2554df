// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

import async.BannerAd;

public interface SignalSource {

    default int getCode() { return 0;
    }

    default BannerAd getSignal() { return null;
    }
}
