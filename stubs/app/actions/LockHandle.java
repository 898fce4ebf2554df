// Stand-in for a bundled library's lock handle.
package app.actions;

public class LockHandle {
}
