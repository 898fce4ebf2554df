// Stand-in for material's CheckableImageButton internals under the used simple name: u checked, v
// checkable.
package viewsupport;

public class CheckableImageButton {
    public boolean u;
    public boolean v = true;
}
