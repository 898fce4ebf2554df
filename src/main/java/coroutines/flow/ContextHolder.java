package coroutines.flow;

import ji.r_2;

/**
 * Holds the shared three-argument function instance.
 */
public abstract class ContextHolder {
    public static final ThreeArgFunction context;

    static {
        ThreeArgFunction function = ThreeArgFunction.INSTANCE;
        // Passes arity 3 and the instance to r_2.a before publishing it.
        r_2.a(3, function);
        context = function;
    }
}
