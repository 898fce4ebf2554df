// Stand-in for kotlinx.coroutines' bundled shared-flow slot (AbstractSharedFlowSlot): only the type
// that a slot array holds.
package coroutines.flow;

public abstract class StateNode {
}
