/*
 * Inflates the Videos settings dialog and looks up each of its views by id; the private
 * constructor leaves inflate as the only way to build one.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;

import com.calvonix.privatephoto.R;

/**
 * The Videos screen's settings dialog (layout video_settings_dialog), a card: what to show, the
 * grid size, the sort, the label switch, cancel and apply.
 */
public final class SettingsDialogBinding {
    /**
     * Every field is typed View, so using one as text, a radio button or a switch needs a cast by
     * the caller, which fails at run time if the layout's widget is of another type.
     */
    public final View root;
    public final View sortNameText;
    public final View sortDateText;
    public final View sortSizeText;
    public final View sortTypeText;
    public final View gridTwoText;
    public final View gridThreeText;
    public final View gridFourText;
    public final View radioOne;
    public final View radioTwo;
    public final View radioThree;
    public final View radioFour;
    public final View labelSwitch;
    public final View cancelText;
    public final View settingsText;

    private SettingsDialogBinding(View root) {
        this.root = root;
        // findViewById searches root's subtree and returns null when an id is absent, so a missing
        // view becomes a null field rather than an error here.
        this.sortNameText = root.findViewById(R.id.sortNameText);
        this.sortDateText = root.findViewById(R.id.sortDateText);
        this.sortSizeText = root.findViewById(R.id.sortSizeText);
        this.sortTypeText = root.findViewById(R.id.sortTypeText);
        this.gridTwoText = root.findViewById(R.id.gridTwoText);
        this.gridThreeText = root.findViewById(R.id.gridThreeText);
        this.gridFourText = root.findViewById(R.id.gridFourText);
        this.radioOne = root.findViewById(R.id.radioOne);
        this.radioTwo = root.findViewById(R.id.radioTwo);
        this.radioThree = root.findViewById(R.id.radioThree);
        this.radioFour = root.findViewById(R.id.radioFour);
        this.labelSwitch = root.findViewById(R.id.labelSwitch);
        this.cancelText = root.findViewById(R.id.cancelText);
        this.settingsText = root.findViewById(R.id.settingsText);
    }

    public static SettingsDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached.
        return new SettingsDialogBinding(inflater.inflate(R.layout.video_settings_dialog, null, false));
    }
}
