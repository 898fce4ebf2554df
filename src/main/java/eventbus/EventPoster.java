package eventbus;

import app.media3.MultiHost;

/** The default event poster: events go out on the app's bus (MultiHost). */
public final class EventPoster {
    private static final EventPoster DEFAULT = new EventPoster();

    public static EventPoster getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        MultiHost.getInstance().push(event);
    }
}
