package app.core;

import rc.n_2;
import rc.q_2;

/**
 * Supplies the value kept by the wrapped holder.
 */
public final class LazyHolderB implements n_2 {

    public static final LazyHolderB INSTANCE = new LazyHolderB();
    public final q_2 holder = new q_2(new HolderFactoryB());

    public LazyHolderB() {
    }

    @Override
    public final Object get() {
        return holder.r;
    }
}
