// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

import android.view.View;
import android.widget.FrameLayout;
import app.client.ClientBinding;
import com.google.android.gms.ads.internal.client.zzq;

public class AdPresenter {

    public AdPresenter(Object a0) {
    }

    public void attach(FrameLayout layout, zzq options) {
    }

    public ClientBinding getBinding() { return null;
    }

    public int getHeightHint() { return 0;
    }

    public ViewConfig getPrimaryConfig() { return null;
    }

    public ViewConfig getSecondaryConfig() { return null;
    }

    public View getView() { return null;
    }

    public int getWidthHint() { return 0;
    }

    public void load() {
    }

    public void release() {
    }
}
