// Stand-in for a bundled library's click trigger: the action it performs.
package app.ui.actions;

public class ActionTrigger {
    public actions.PendingAction action;
}
