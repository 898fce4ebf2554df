/*
 * Holds ten Object slots that three constructors fill with unrelated contents: the sort-album
 * dialog's CardView, radio buttons, radio groups and text views; image loader state built from an
 * ImageLoaderConfig; or eleven views of another layout. inflate builds the first form and names
 * the first missing view in a NullPointerException. Code that reads a slot must cast it to
 * whatever the constructor that built the instance stored there.
 */
package app.imageloader;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import views.ViewFinder;

public final class SortAlbumDialogBinding {
    /**
     * Typed as Object because each constructor stores a different kind of value in the same slot,
     * for example the CardView root, the ImageLoaderConfig or an AppCompatImageView.
     */
    public final Object rootView;
    /**
     * applyTextView and ascendingRadioButton are the only non-final slots, so they can be replaced
     * after construction; the other eight must be assigned exactly once in every constructor.
     */
    public Object applyTextView;
    public Object ascendingRadioButton;
    public final Object cancelTextView;
    public final Object descendingRadioButton;
    public final Object lastModificationRadioButton;
    public final Object nameRadioButton;
    public final Object sizeRadioButton;
    public final Object sortByRadioGroup;
    public final Object sortTypeRadioGroup;

    public SortAlbumDialogBinding(
            CardView rootView,
            TextView applyTextView,
            RadioButton ascendingRadioButton,
            TextView cancelTextView,
            RadioButton descendingRadioButton,
            RadioButton lastModificationRadioButton,
            RadioButton nameRadioButton,
            RadioButton sizeRadioButton,
            RadioGroup sortByRadioGroup,
            RadioGroup sortTypeRadioGroup) {
        this.rootView = rootView;
        this.applyTextView = applyTextView;
        this.ascendingRadioButton = ascendingRadioButton;
        this.cancelTextView = cancelTextView;
        this.descendingRadioButton = descendingRadioButton;
        this.lastModificationRadioButton = lastModificationRadioButton;
        this.nameRadioButton = nameRadioButton;
        this.sizeRadioButton = sizeRadioButton;
        this.sortByRadioGroup = sortByRadioGroup;
        this.sortTypeRadioGroup = sortTypeRadioGroup;
    }

    /**
     * Inflates with no parent and no attachment. Lookups run in a fixed order and id is updated
     * before each one, so on failure it names the first view not found. The root is cast to
     * CardView, which throws ClassCastException if the layout's root is another type.
     */
    public static SortAlbumDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sort_album_dialog, null, false);
        int id = R.id.applyTextView;
        TextView applyTextView = (TextView) ViewFinder.findChildById(id, view);
        if (applyTextView != null) {
            id = R.id.ascendingRadioButton;
            RadioButton ascendingRadioButton = (RadioButton) ViewFinder.findChildById(id, view);
            if (ascendingRadioButton != null) {
                id = R.id.cancelTextView;
                TextView cancelTextView = (TextView) ViewFinder.findChildById(id, view);
                if (cancelTextView != null) {
                    id = R.id.descendingRadioButton;
                    RadioButton descendingRadioButton = (RadioButton) ViewFinder.findChildById(id, view);
                    if (descendingRadioButton != null) {
                        id = R.id.lastModificationRadioButton;
                        RadioButton lastModificationRadioButton = (RadioButton) ViewFinder.findChildById(id, view);
                        if (lastModificationRadioButton != null) {
                            id = R.id.nameRadioButton;
                            RadioButton nameRadioButton = (RadioButton) ViewFinder.findChildById(id, view);
                            if (nameRadioButton != null) {
                                id = R.id.sizeRadioButton;
                                RadioButton sizeRadioButton = (RadioButton) ViewFinder.findChildById(id, view);
                                if (sizeRadioButton != null) {
                                    id = R.id.sortByRadioGroup;
                                    RadioGroup sortByRadioGroup = (RadioGroup) ViewFinder.findChildById(id, view);
                                    if (sortByRadioGroup != null) {
                                        id = R.id.sortTypeRadioGroup;
                                        RadioGroup sortTypeRadioGroup = (RadioGroup) ViewFinder.findChildById(id, view);
                                        if (sortTypeRadioGroup != null) {
                                            return new SortAlbumDialogBinding(
                                                    (CardView) view, applyTextView, ascendingRadioButton, cancelTextView,
                                                    descendingRadioButton, lastModificationRadioButton, nameRadioButton, sizeRadioButton,
                                                    sortByRadioGroup, sortTypeRadioGroup);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without
        // sortTypeRadioGroup passes eight checks and fails here with that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Image loader engine state: config, executors, task maps and pause/stop flags.
    public SortAlbumDialogBinding(ImageLoaderConfig config) {
        // The synchronized map can be updated from several threads without outside locking. The
        // WeakHashMap in the next slot is not synchronized and drops entries whose keys are no
        // longer referenced elsewhere.
        this.descendingRadioButton = Collections.synchronizedMap(new HashMap<>());
        this.lastModificationRadioButton = new WeakHashMap<>();
        // The three AtomicBoolean slots start false, and each engine built here gets its own flags
        // and its own sortTypeRadioGroup Object.
        this.nameRadioButton = new AtomicBoolean(false);
        this.sizeRadioButton = new AtomicBoolean(false);
        this.sortByRadioGroup = new AtomicBoolean(false);
        this.sortTypeRadioGroup = new Object();
        this.rootView = config;
        // These executors are shared with the config rather than created here, so several engines
        // built from one config run their tasks on the same pools.
        this.applyTextView = config.taskExecutor;
        this.ascendingRadioButton = config.taskExecutorForCachedImages;
        // The third pool is created per engine: a cached pool adds threads on demand and reuses
        // idle ones, each named from the uil-pool-d- prefix at priority 5.
        this.cancelTextView = Executors.newCachedThreadPool(new NamedThreadFactory(5, "uil-pool-d-"));
    }

    /**
     * Maps the views after layout to the ten slots in parameter order: imageView to rootView,
     * frameLayout to applyTextView, and so on up to textView in sortTypeRadioGroup.
     */
    public SortAlbumDialogBinding(LinearLayout layout, AppCompatImageView imageView, FrameLayout frameLayout,
            AppCompatImageView secondImageView, FrameLayout secondFrameLayout, HorizontalScrollView scrollView,
            LinearLayout innerLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView,
            AppCompatTextView titleView, TextView textView) {
        this.rootView = imageView;
        this.applyTextView = frameLayout;
        this.ascendingRadioButton = secondImageView;
        this.cancelTextView = secondFrameLayout;
        this.descendingRadioButton = scrollView;
        this.lastModificationRadioButton = innerLayout;
        this.nameRadioButton = recyclerView;
        this.sizeRadioButton = secondRecyclerView;
        this.sortByRadioGroup = titleView;
        this.sortTypeRadioGroup = textView;
    }
}
