// Stand-in for RxJava's BehaviorSubject state: the current value and its notifier.
package app.reactive.subject;

import java.io.Serializable;

import app.reactive.util.Notifications;

public final class ValueSubject {
    public Serializable value;
    public final Notifications notifier = new Notifications();
}
