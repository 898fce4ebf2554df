/*
 * Handles clicks in a sort-and-layout dialog by writing the chosen option straight into fields of
 * the host AllImageActivity and updating the dialog's controls to match. The action code given at
 * construction picks the option. Actions 0 and 1 set sortBySize, and 2 to 4 set sortByName to 0, 1
 * or 2. Actions 5 to 8 set gridColumns to 1 through 4, and 9 and any other value set sortByDate to
 * 0 or 1.
 */
package app.gallery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import app.media.SortDialogBinding;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Binding of the open dialog; its views are held as Object and cast to RadioButton or TextView
     * where they are used.
     */
    public final SortDialogBinding holder;
    public final AllImageActivity activity;
    public final int action;

    public OptionClickListener(AllImageActivity allImageActivity, SortDialogBinding binding, int action) {
        this.action = action;
        this.activity = allImageActivity;
        this.holder = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Size option on: sortBySize becomes true, then the off button is unchecked before
                // the on button is checked, so only the on button is left checked.
                this.activity.sortBySize = true;
                SortDialogBinding binding = this.holder;
                Object materialRadioButton = binding.sizeOptionOn;
                ((RadioButton) binding.sizeOptionOff).setChecked(false);
                ((RadioButton) this.holder.sizeOptionOn).setChecked(true);
                return;
            case 1:
                // Size option off mirrors action 0 with the roles of the two buttons swapped.
                this.activity.sortBySize = false;
                SortDialogBinding binding2 = this.holder;
                Object materialRadioButton2 = binding2.sizeOptionOff;
                ((RadioButton) binding2.sizeOptionOn).setChecked(false);
                ((RadioButton) this.holder.sizeOptionOff).setChecked(true);
                return;
            case 2:
                // The name options only set sortByName; none of these three branches changes a
                // radio button's checked state.
                this.activity.sortByName = 0;
                Object materialRadioButton3 = this.holder.nameOptionFirst;
                return;
            case 3:
                this.activity.sortByName = 1;
                Object materialRadioButton4 = this.holder.nameOptionSecond;
                return;
            case 4:
                this.activity.sortByName = 2;
                Object materialRadioButton5 = this.holder.nameOptionThird;
                return;
            case 5:
                // Grid option: the chosen column count is stored, and setFilterTabColors receives
                // the chosen tab first, then the other three. For example, action 7 stores 3 and
                // passes txtThree, txtTwo, txtLin, txtFour.
                this.activity.gridColumns = 1;
                SortDialogBinding binding3 = this.holder;
                AllImageActivity allImageActivity = this.activity;
                TextView txtLin = (TextView) binding3.txtLin;
                TextView txtTwo = (TextView) binding3.txtTwo;
                TextView txtThree = (TextView) binding3.txtThree;
                TextView txtFour = (TextView) binding3.txtFour;
                allImageActivity.setFilterTabColors(txtLin, txtTwo, txtThree, txtFour);
                return;
            case 6:
                this.activity.gridColumns = 2;
                SortDialogBinding binding4 = this.holder;
                AllImageActivity allImageActivity2 = this.activity;
                TextView txtTwo2 = (TextView) binding4.txtTwo;
                TextView txtLin2 = (TextView) binding4.txtLin;
                TextView txtThree2 = (TextView) binding4.txtThree;
                TextView txtFour2 = (TextView) binding4.txtFour;
                allImageActivity2.setFilterTabColors(txtTwo2, txtLin2, txtThree2, txtFour2);
                return;
            case 7:
                this.activity.gridColumns = 3;
                SortDialogBinding binding5 = this.holder;
                AllImageActivity allImageActivity3 = this.activity;
                TextView txtThree3 = (TextView) binding5.txtThree;
                TextView txtTwo3 = (TextView) binding5.txtTwo;
                TextView txtLin3 = (TextView) binding5.txtLin;
                TextView txtFour3 = (TextView) binding5.txtFour;
                allImageActivity3.setFilterTabColors(txtThree3, txtTwo3, txtLin3, txtFour3);
                return;
            case 8:
                this.activity.gridColumns = 4;
                SortDialogBinding binding6 = this.holder;
                AllImageActivity allImageActivity4 = this.activity;
                TextView txtFour4 = (TextView) binding6.txtFour;
                TextView txtTwo4 = (TextView) binding6.txtTwo;
                TextView txtThree4 = (TextView) binding6.txtThree;
                TextView txtLin4 = (TextView) binding6.txtLin;
                allImageActivity4.setFilterTabColors(txtFour4, txtTwo4, txtThree4, txtLin4);
                return;
            case 9:
                // The date options mirror the size pair: the other date button is unchecked, then
                // the chosen one is checked.
                this.activity.sortByDate = 0;
                SortDialogBinding binding7 = this.holder;
                Object materialRadioButton6 = binding7.dateOptionFirst;
                ((RadioButton) binding7.dateOptionSecond).setChecked(false);
                ((RadioButton) this.holder.dateOptionFirst).setChecked(true);
                return;
            // Any action code not matched above, not only 10, lands here and selects the second
            // date option, sortByDate 1.
            default:
                this.activity.sortByDate = 1;
                SortDialogBinding binding8 = this.holder;
                Object materialRadioButton7 = binding8.dateOptionSecond;
                ((RadioButton) binding8.dateOptionFirst).setChecked(false);
                ((RadioButton) this.holder.dateOptionSecond).setChecked(true);
                return;
        }
    }
}
