// Stand-in for the Firebase measurement SDK's component-host interface as its delayed runnables
// take it; it declares nothing used here.
package app.measurement;

public interface ContextProvider {
}
