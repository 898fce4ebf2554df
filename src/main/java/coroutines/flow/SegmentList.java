package coroutines.flow;

/**
 * Holds an array of nodes together with two counters.
 */
public abstract class SegmentList {
    /**
     * Starts as null with both counters at zero; this class sets none of them.
     */
    public StateNode[] segments;
    public int head;
    public int tail;
}
