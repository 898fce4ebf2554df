package app.holders;

import th.i_2;

/**
 * Static holder for an [i_2] instance.
 */
public abstract class ReadyHolder {
    /**
     * Created once and returned by ConstantSupplier for id 1.
     */
    public static final i_2 instance = new i_2();
}
