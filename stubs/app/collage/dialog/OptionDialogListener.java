// Stand-in for a bundled options-dialog listener under the used name.
package app.collage.dialog;

public interface OptionDialogListener {
    void onDialogResult(int index, int action);
}
