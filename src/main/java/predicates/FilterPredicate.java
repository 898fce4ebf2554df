package predicates;

import rx.functions.Func1;

/** The bus streams' filter: every event passes on to the handler, nulls are dropped. */
public final class FilterPredicate implements Func1<Object, Boolean> {
    public static final FilterPredicate INSTANCE = new FilterPredicate();

    @Override
    public Boolean call(Object event) {
        return event != null;
    }
}
