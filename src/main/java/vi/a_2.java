package vi;


/**
 * Frame for a suspended call to w.n; it keeps the result in v and the state flags in x.
 */
public final class a_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public wi.h_2 u;

    public Object v;

    public int x;

    public final b_2 w;

    public a_2(b_2 invoker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        w = invoker;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        v = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        x |= Integer.MIN_VALUE;
        return w.n(null, this);
    }
}
