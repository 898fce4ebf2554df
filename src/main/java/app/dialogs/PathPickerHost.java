package app.dialogs;

/** The owner of a folder list shown in a PathPickerDialog. */
public final class PathPickerHost {
    public final PathPickerDialog dialog;

    public PathPickerHost(PathPickerDialog dialog) {
        this.dialog = dialog;
    }
}
