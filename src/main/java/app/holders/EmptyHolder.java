package app.holders;

import th.e;

/**
 * Static holder for a shared [th.e] instance.
 */
public abstract class EmptyHolder {
    /**
     * Created once on class load and returned for ConstantSupplier id 0.
     */
    public static final e instance = new e();
}
