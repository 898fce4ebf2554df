// Stand-in for RxJava's NotificationLite as used by the merged subject: hands a value on.
package app.reactive.util;

public final class Notifications {
    public static void deliver(Object subscriber, Object value) {
        if (subscriber instanceof rx.Observer) {
            ((rx.Observer) subscriber).onNext(value);
        }
    }
}
