// Stand-in for a bundled library's deferred click action under the used name.
package actions;

public interface PendingAction {
    void perform();
}
