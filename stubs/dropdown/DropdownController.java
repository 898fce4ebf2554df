// Stand-in for material's exposed-dropdown end-icon internals, bundled under this name (BackgroundTask
// kind 13 re-activates it). It keeps only the active flag.
package dropdown;

public class DropdownController {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
