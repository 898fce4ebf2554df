package vi;

/**
 * Frame for a suspended x.a call; it keeps the result in w and the flags in y.
 */
public final class e extends ci.c_2 {
    public f_2 u;

    public Object v;

    public Object w;

    public int y;

    public final f_2 x;

    public e(f_2 owner, ai.d continuation) {
        super(continuation);
        x = owner;
    }

    @Override
    public final Object m(Object result) {
        w = result;
        // the sign bit marks a resumed call before re-entering the suspending method
        y |= Integer.MIN_VALUE;
        return x.a(null, this);
    }
}
