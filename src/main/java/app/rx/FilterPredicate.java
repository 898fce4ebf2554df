package app.rx;

import rx.Observable;

/** The bus streams' filter: events pass on to the handlers, nulls are dropped. */
public final class FilterPredicate<T> implements Observable.Transformer<T, T> {
    public static final FilterPredicate INSTANCE = new FilterPredicate();

    @Override
    public Observable<T> call(Observable<T> events) {
        return events.filter(event -> event != null);
    }
}
