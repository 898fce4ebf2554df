package app.media4;

import android.view.DragEvent;
import android.view.View;

import com.calvonix.privatephoto.Collage.CollageFrameImageView;
import com.calvonix.privatephoto.Collage.CollageFramePhotoLayout;

/**
 * Drop target of a collage's frames: a frame dragged (by long press) onto another frame of the
 * same layout swaps their images.
 */
public final class CollageDragListener implements View.OnDragListener {
    public final CollageFramePhotoLayout layout;

    public CollageDragListener(CollageFramePhotoLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            Object source = event.getLocalState();
            if (source instanceof CollageFrameImageView && source != view && layout.imageViews.contains(source)) {
                ((CollageFrameImageView) view).swapImage((CollageFrameImageView) source);
            }
        }
        return true;
    }
}
