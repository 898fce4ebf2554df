// Stand-in for Kotlin's ContinuationImpl under a renamed name: a suspended step that resumes
// through invokeSuspend; completion is the caller's continuation.
package coroutine;

public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
