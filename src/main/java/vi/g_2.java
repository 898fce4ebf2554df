package vi;

import kotlin.jvm.internal.Ref;
import m1.r_2;

/**
 * Frame with no owner: resuming re-enters the static d.a with a null first argument and this
 * frame.
 */
public final class g_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Ref.ObjectRef u;

    public r_2 v;

    public Object w;

    public int x;

    public g_2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        w = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        x |= Integer.MIN_VALUE;
        return d.a(null, this);
    }
}
