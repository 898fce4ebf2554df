// Stand-in for a bundled library's layout controller (ActionDispatcher kind 26 is built with one). It
// holds no state: nothing in the app calls on it.
package views;

public class LayoutController {
}
