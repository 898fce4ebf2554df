// Stand-in for androidx.lifecycle's ViewModel as the merged factory returns it.
package lifecycle;

public class StateModel {
}
