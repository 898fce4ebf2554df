package app.media;

import android.view.LayoutInflater;
import android.view.View;

import com.calvonix.privatephoto.R;

/**
 * The two slideshow-interval dialogs, each a card: the viewer's start dialog (layout
 * slideshow_dialog: minus / time / plus, cancel and start) and the vault preview's interval picker
 * (layout slideshow_time_dialog: a radio group of intervals, cancel and done). The views of the
 * other dialog are null.
 */
public final class SlideshowDialogBinding {
    public final View root;
    public final View cancelButton;

    // slideshow_dialog
    public final View minusButton;
    public final View timeText;
    public final View plusButton;
    public final View startButton;

    // slideshow_time_dialog
    public final View radioGroup;
    public final View threeSecRadioButton;
    public final View fiveSecRadioButton;
    public final View dura10SecRadioButton;
    public final View dura15SecRadioButton;
    public final View dura20SecRadioButton;
    public final View dura30SecRadioButton;
    public final View dura1MinuteRadioButton;
    public final View dura2MinuteRadioButton;
    public final View dura3MinuteRadioButton;
    public final View doneButton;

    private SlideshowDialogBinding(View root) {
        this.root = root;
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.minusButton = root.findViewById(R.id.minusButton);
        this.timeText = root.findViewById(R.id.timeText);
        this.plusButton = root.findViewById(R.id.plusButton);
        this.startButton = root.findViewById(R.id.startButton);
        this.radioGroup = root.findViewById(R.id.radioGroup);
        this.threeSecRadioButton = root.findViewById(R.id.threeSecRadioButton);
        this.fiveSecRadioButton = root.findViewById(R.id.fiveSecRadioButton);
        this.dura10SecRadioButton = root.findViewById(R.id.dura10SecRadioButton);
        this.dura15SecRadioButton = root.findViewById(R.id.dura15SecRadioButton);
        this.dura20SecRadioButton = root.findViewById(R.id.dura20SecRadioButton);
        this.dura30SecRadioButton = root.findViewById(R.id.dura30SecRadioButton);
        this.dura1MinuteRadioButton = root.findViewById(R.id.dura1MinuteRadioButton);
        this.dura2MinuteRadioButton = root.findViewById(R.id.dura2MinuteRadioButton);
        this.dura3MinuteRadioButton = root.findViewById(R.id.dura3MinuteRadioButton);
        this.doneButton = root.findViewById(R.id.doneButton);
    }

    /** The viewer's slideshow start dialog. */
    public static SlideshowDialogBinding inflate(LayoutInflater inflater) {
        return new SlideshowDialogBinding(inflater.inflate(R.layout.slideshow_dialog, null, false));
    }

    /** The vault preview's slideshow interval picker. */
    public static SlideshowDialogBinding inflateTimeDialog(LayoutInflater inflater) {
        return new SlideshowDialogBinding(inflater.inflate(R.layout.slideshow_time_dialog, null, false));
    }
}
