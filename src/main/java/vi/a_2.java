package vi;

import app.dispatch2.p_2;

/**
 * Frame for a suspended call to w.n; it keeps the result in v and the state flags in x.
 */
public final class a_2 extends ci.c_2 {
    public wi.h_2 u;

    public Object v;

    public int x;

    public final p_2 w;

    public a_2(p_2 invoker, ci.c_2 continuation) {
        super(continuation);
        w = invoker;
    }

    @Override
    public final Object m(Object result) {
        v = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        x |= Integer.MIN_VALUE;
        return w.n(null, this);
    }
}
