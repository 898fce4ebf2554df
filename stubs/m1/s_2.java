// Stand-in for kotlinx.coroutines' AbstractFlow (bundled under this name): f() is collectSafely, the
// flow's body run into a safe collector. This flow emits nothing and completes at once.
package m1;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class s_2 {
    public Object f(wi.h_2 collector, CoroutineStackFrame frame) {
        return kotlin.Unit.INSTANCE;
    }
}
