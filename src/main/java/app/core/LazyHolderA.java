package app.core;

import rc.n_2;
import rc.q_2;

/**
 * Supplies the value kept by the wrapped holder.
 */
public final class LazyHolderA implements n_2 {

    public static final LazyHolderA INSTANCE = new LazyHolderA();
    public final q_2 holder = new q_2(new HolderFactoryA());

    public LazyHolderA() {
    }

    @Override
    public final Object get() {
        return holder.r;
    }
}
