// Stand-in for a library first-draw listener: the view it watches and its state.
package app.draw;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final State state = new State();

    public FirstDrawListener(View view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
    }

    /** Whether the draw happened and the work still waiting for it. */
    public static final class State {
        public boolean done;
        public final ArrayList pending = new ArrayList();
    }
}
