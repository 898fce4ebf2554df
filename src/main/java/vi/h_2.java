package vi;


/**
 * Frame for a suspended A.n call; the result goes in z and the flags in B.
 */
public final class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int B;

    public b_2 u;

    public c_2 v;

    public k_2 w;

    public kotlinx.coroutines.Job x;

    public Object y;

    public Object z;

    public final b_2 A;

    public h_2(b_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        A = owner;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        z = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        B |= Integer.MIN_VALUE;
        // The value of n is returned, which is the suspended marker only when n suspends again.
        return A.n(null, this);
    }
}
