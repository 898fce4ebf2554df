// Stand-in for alexvasilkov's GestureImageView (the gestures library is not served): an image view
// that shows the picture fitted to the view. It keeps the zoom limits the editor sets on its
// controller; pinch-zoom is not rebuilt, the editor's jobs (crop, rotate, adjust, save) do not
// need it.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import gesture.ZoomSettings;

public class GestureImageView extends AppCompatImageView {
    private final Controller controller = new Controller();

    public GestureImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public Controller getController() {
        return controller;
    }

    /** The gesture controller, as far as the editor reads it: its settings. */
    public static final class Controller {
        public final ZoomSettings T = new ZoomSettings();
    }
}
