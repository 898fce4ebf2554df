package app.holders;

import th.q_2;

/**
 * Static holder for [q_2].
 */
public abstract class UndefinedDispatcherHolder {
    /**
     * Created once and returned for id 3 and any other unmatched id.
     */
    public static final q_2 instance = new q_2();
}
