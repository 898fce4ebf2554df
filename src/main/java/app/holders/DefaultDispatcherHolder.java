package app.holders;

import th.j_2;

/**
 * Static holder for [j_2].
 */
public abstract class DefaultDispatcherHolder {
    /**
     * Created once and returned by ConstantSupplier for id 2.
     */
    public static final j_2 instance = new j_2();
}
