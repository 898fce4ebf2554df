package coroutines.flow;

import ii.p_2;

/**
 * Two-argument function that adds one to the count for each element it is applied to.
 */
public final class IncrementFunction extends ji.i_2 implements p_2 {
    /**
     * Arity 2 matches the two arguments that f takes.
     */
    public static final IncrementFunction INSTANCE = new IncrementFunction(2);

    /**
     * Ignores the element and returns count plus one, so a count of 4 gives 5. The count must be a
     * Number, or the cast throws.
     */
    @Override
    public final Object f(Object count, Object element) {
        int value = ((Number) count).intValue();
        return value + 1;
    }

    public IncrementFunction(int arity) {
        super(arity);
    }
}
