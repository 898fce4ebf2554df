package vi;

import ji.o_2;
import m1.r_2;

/**
 * Frame with no owner: resuming re-enters the static d.a with a null first argument and this
 * frame.
 */
public final class g_2 extends ci.c_2 {
    public o_2 u;

    public r_2 v;

    public Object w;

    public int x;

    public g_2(ai.d continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object result) {
        w = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        x |= Integer.MIN_VALUE;
        return d.a(null, this);
    }
}
