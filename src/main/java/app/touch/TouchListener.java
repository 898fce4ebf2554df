/*
 * Watches touches on a home RecyclerView without consuming them, and for the album grid turns a
 * single tap into a launch of the album screen. Each event goes through a GestureDetector built
 * from the view's context on the first event. positionAt maps the event to an adapter position,
 * and onTap reads that row from the FolderFragment's folder list. Because the intercept always
 * returns false, scrolling and child clicks keep working.
 */
package app.touch;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.Folder_Image_activity;

import app.gallery.FolderFragment;
import app.holder.ItemClickListener;
import app.holder.MediaGridAdapter;
import model.DateHeader;

/**
 * Taps on the home grids. Kind 1 is the album grid: a tap opens the album in Folder_Image_activity.
 * Kinds 2 (all media), 3 (album media) and 4 (videos) are the media grids, whose adapter
 * (MediaGridAdapter) hands taps and long-presses to its own item handler, so nothing is done here.
 */
public final class TouchListener implements RecyclerView.OnItemTouchListener {
    public final int kind;
    public final Fragment fragment;
    private GestureDetector detector;

    public TouchListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Built lazily because the constructor has no Context; one detector per listener is reused
        // for all later events.
        if (detector == null) {
            detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes detector.onTouchEvent report true on the up event of a
                    // tap, the only case the check below acts on.
                    return true;
                }

            });
        }
        // Every kind still feeds the detector so its gesture state stays consistent, but only kind
        // 1 acts on a tap.
        if (detector.onTouchEvent(event) && kind == 1) {
            int position = positionAt(recyclerView, event);
            // NO_POSITION comes back when the tap lands between items or on a child without an
            // adapter position.
            if (position != RecyclerView.NO_POSITION) {
                onTap(recyclerView, position);
            }
        }
        // Never intercepting means onTouchEvent below is not called and the events go on to the
        // children.
        return false;
    }

    private void onTap(RecyclerView recyclerView, int position) {
        // The cast needs a FolderFragment for kind 1, and the position must index folders in the
        // adapter's order.
        DateHeader album = (DateHeader) ((FolderFragment) fragment).folders.get(position);
        fragment.startActivity(new Intent(fragment.requireActivity(), Folder_Image_activity.class)
                .putExtra("folderPath", album.path)
                .putExtra("folderName", album.title));
    }

    private static int positionAt(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
