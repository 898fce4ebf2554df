package vi;

/**
 * Frame for a suspended x.a call; it keeps the result in w and the flags in y.
 */
public final class e extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2 u;

    public Object v;

    public Object w;

    public int y;

    public final c_2 x;

    public e(c_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        x = owner;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        w = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        y |= Integer.MIN_VALUE;
        return x.a(null, this);
    }
}
