// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (its internals were bundled under renamed
// names): the base class of a shared/state-flow collector slot, vi.k_2. It holds no state of its own.
package wi;

public abstract class c_2 {
}
