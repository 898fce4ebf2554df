package vi;

import si.u0_2;

/**
 * Frame for a suspended A.n call; the result goes in z and the flags in B.
 */
public final class h_2 extends ci.c_2 {
    public int B;

    public i_2 u;

    public c_2 v;

    public k_2 w;

    public u0_2 x;

    public Object y;

    public Object z;

    public final i_2 A;

    public h_2(i_2 owner, ci.c_2 continuation) {
        super(continuation);
        A = owner;
    }

    @Override
    public final Object m(Object result) {
        z = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        B |= Integer.MIN_VALUE;
        A.n(null, this);
        // The value of n is discarded and the suspended marker is returned in every case.
        return bi.a_2.COROUTINE_SUSPENDED;
    }
}
