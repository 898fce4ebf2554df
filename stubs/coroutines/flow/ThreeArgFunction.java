// Stand-in for kotlinx.coroutines' bundled emit function reference (FlowCollector::emit as a
// three-argument function): invoking it emits the value to the collector.
package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThreeArgFunction extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final ThreeArgFunction INSTANCE = new ThreeArgFunction();

    private ThreeArgFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
