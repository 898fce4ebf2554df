package coroutines.flow;

/**
 * Internal marker value used in place of {@code null}.
 */
public abstract class NullMarker {
    /**
     * Created once on class load, so every user shares this same object.
     */
    public static final qc.c_2 NULL_MARKER = new qc.c_2("NULL", 2);
}
