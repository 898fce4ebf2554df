/*
 * Serves as a fold step over the emitting context. Each call takes the running count and one
 * context element, compares that element with the collector's collectContext entry under the same
 * key, and returns the new count. Matches add one, and the job check throws when the emission runs
 * outside the collecting job.
 */
package coroutines.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Compares each element of an emitting context with the collecting context and counts the matches.
 */
public final class SafeCollector extends Lambda implements Function2 {
    public final wi.h_2 collector;

    public SafeCollector(wi.h_2 collector) {
        super(2);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object countArg, Object elementArg) {
        int value = ((Number) countArg).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) elementArg;
        CoroutineContext.Key key = element.getKey();
        CoroutineContext.Element collectElement = collector.collectContext.get(key);
        if (key == Job.Key) {
            Job collectJob = (Job) collectElement;
            Job emissionParent = (Job) element;
            // Walk up through scope coroutines until the collecting job or another job is reached.
            while (true) {
                if (emissionParent == null) {
                    break;
                }
                // The walk stops on the collecting job itself or on any job that is not a
                // ScopeCoroutine, so only scope coroutines are stepped through.
                if (emissionParent == collectJob || !(emissionParent instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                    break;
                }
                JobSupport job = (JobSupport) emissionParent;
                ChildHandle parentHandle = job.getParentHandle$kotlinx_coroutines_core();
                if (parentHandle != null) {
                    emissionParent = parentHandle.getParent();
                    continue;
                }
                // With no parent handle the value becomes null, so the next pass breaks and the
                // walk ends at the top.
                emissionParent = null;
            }
            if (emissionParent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // Example: the emission job is a ScopeCoroutine whose parent is collectJob, so one
            // step reaches it and the count rises by one. If neither side has a job, both values
            // are null, the check passes and the count stays the same.
            return collectJob != null ? value + 1 : value;
        }
        if (element != collectElement) {
            // Integer.MIN_VALUE marks a mismatch, and later increments from it stay negative for
            // any realistic number of elements.
            value = Integer.MIN_VALUE;
        } else {
            value++;
        }
        return value;
    }
}
