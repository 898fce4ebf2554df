/*
 * Abstract action with a dirty flag, owner and label; subclasses apply it to a
 * FolderFragmentBinding and describe it.
 */
package app.base;

import app.binding.FolderFragmentBinding;

public abstract class BaseAction {
    public boolean dirty = false;

    public ActionOwner owner;
    public CharSequence label;

    public abstract void apply(FolderFragmentBinding aView);

    public abstract String describe();
}
