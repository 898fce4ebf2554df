// Stand-in for a bundled options-dialog entry under the used name.
package app.collage.dialog;

public class DialogOption {
}
