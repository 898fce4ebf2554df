// Stand-in for play-services' lifecycle fragment state: how far it got and its saved state.
package lifecycle;

import android.os.Bundle;

public final class LifecycleState {
    public int stage;
    public Bundle savedState;
}
