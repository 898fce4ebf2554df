// Stand-in for RxJava's Consumer as the app's event-bus subscribers implement it (onNext / onError
// callback, method d): it is an rx.functions.Action1, so a subscriber can be given straight to
// rx.Observable.subscribe(Action1, Action1).
package uj;

public interface b_2 extends rx.functions.Action1<Object> {
    void d(Object value);

    @Override
    default void call(Object value) {
        d(value);
    }
}
