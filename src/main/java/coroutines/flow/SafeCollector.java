package coroutines.flow;

import ii.p_2;

import si.d1_2;
import si.j_2;
import si.u0_2;
import si.v_2;

/**
 * Compares each element of an emitting context with the collecting context and counts the matches.
 */
public final class SafeCollector extends ji.i_2 implements p_2 {
    public final SharedFlowSlot collector;

    public SafeCollector(SharedFlowSlot collector) {
        super(2);
        this.collector = collector;
    }

    /**
     * Fold step that adds one for each element identical to the collecting context's element under
     * the same key. Comparison is by reference, not equals.
     */
    @Override
    public final Object f(Object countArg, Object elementArg) {
        int value = ((Number) countArg).intValue();
        ai.g_2 element = (ai.g_2) elementArg;
        ai.h_2 key = element.getKey();
        ai.g_2 collectElement = collector.collectContext.f(key);
        // The job gets its own check: the emitting job must reach the collecting job through scope
        // coroutines only.
        if (key == v_2.s) {
            u0_2 collectJob = (u0_2) collectElement;
            u0_2 emissionParent = (u0_2) element;
            // Walk up through scope coroutines until the collecting job or another job is reached.
            while (true) {
                // Null means the walk ran out of parents without meeting a plain job.
                if (emissionParent == null) {
                    break;
                }
                if (emissionParent == collectJob || !(emissionParent instanceof xi.v_2)) {
                    break;
                }
                d1_2 job = (d1_2) emissionParent;
                // A null parent handle ends the walk with null.
                j_2 parentHandle = (j_2) d1_2.s.get(job);
                if (parentHandle != null) {
                    emissionParent = parentHandle.getParent();
                    continue;
                }
                emissionParent = null;
            }
            // Both null also passes, so having no job in either context counts as a match.
            if (emissionParent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // A matching job adds one only when the collecting context has a job.
            return collectJob != null ? value + 1 : value;
        }
        // A mismatch sets the count to Integer.MIN_VALUE, and later matches add to it. For
        // example, a mismatch followed by two matches gives MIN_VALUE + 2, still far below any
        // real count.
        if (element != collectElement) {
            value = Integer.MIN_VALUE;
        } else {
            value++;
        }
        return value;
    }
}
