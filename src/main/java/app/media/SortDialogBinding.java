/*
 * Inflates the home grid's sort dialog and keeps its views with their concrete widget types, so
 * callers use them without casts. The private constructor leaves inflate as the only way to build
 * one.
 */
package app.media;

import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.R;

/**
 * View binding of layout sort_photos_dialog, the home grid's view options (AllImageActivity
 * showSortDialog): column tabs, filter (nameOption*), sort key (dateOption*), order (sizeOption*)
 * and the label switch.
 */
public final class SortDialogBinding {
    public final CardView rootCard;
    public final TextView txtLin;
    public final TextView txtTwo;
    public final TextView txtThree;
    public final TextView txtFour;
    /**
     * Three, two and two radio buttons; this binding sets no checked state, and whether each set
     * is exclusive is decided by the layout.
     */
    public final RadioButton nameOptionFirst;
    public final RadioButton nameOptionSecond;
    public final RadioButton nameOptionThird;
    public final RadioButton dateOptionFirst;
    public final RadioButton dateOptionSecond;
    public final RadioButton sizeOptionOn;
    public final RadioButton sizeOptionOff;
    public final SwitchCompat labelSwitch;
    public final TextView cancelText;
    public final TextView applyText;

    private SortDialogBinding(CardView root) {
        rootCard = root;
        // Each assignment casts findViewById's generic result to the field's type, so a view of
        // another type under that id throws ClassCastException here, while a missing id leaves the
        // field null.
        txtLin = root.findViewById(R.id.sortTxtLin);
        txtTwo = root.findViewById(R.id.sortTxtTwo);
        txtThree = root.findViewById(R.id.sortTxtThree);
        txtFour = root.findViewById(R.id.sortTxtFour);
        nameOptionFirst = root.findViewById(R.id.sortNameOptionFirst);
        nameOptionSecond = root.findViewById(R.id.sortNameOptionSecond);
        nameOptionThird = root.findViewById(R.id.sortNameOptionThird);
        dateOptionFirst = root.findViewById(R.id.sortDateOptionFirst);
        dateOptionSecond = root.findViewById(R.id.sortDateOptionSecond);
        sizeOptionOn = root.findViewById(R.id.sortSizeOptionOn);
        sizeOptionOff = root.findViewById(R.id.sortSizeOptionOff);
        labelSwitch = root.findViewById(R.id.sortLabelSwitch);
        cancelText = root.findViewById(R.id.sortCancelText);
        applyText = root.findViewById(R.id.sortApplyText);
    }

    public static SortDialogBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a CardView; the null parent with
        // attachToRoot false returns it unattached.
        return new SortDialogBinding((CardView) inflater.inflate(R.layout.sort_photos_dialog, null, false));
    }
}
