// Stand-in for kotlinx's Deferred under a renamed name: registers a completion handler.
package jobs;

public interface DeferredValue {
    Object invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Object handler);
}
