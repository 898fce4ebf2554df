// Stand-in for the consent SDK's application-scope holder, which the bundled consent code reads
// under this name for the two lookups it started (SDK info, remote config). Nothing starts those
// lookups here, so both stay null until assigned.
package app.dialogs;

public class AddPhotoDialogBinding {
    public Object sdkInfoResult;
    public Object configResult;
}
