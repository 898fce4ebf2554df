/*
 * Creates a new stream source for owner on each call to create, picking the source type by kind
 * and configuring it from owner.settings as read at that moment. When enabled is true the player
 * becomes the source's listener; otherwise the source gets none. Kind 0 builds a
 * CachedStreamSource, kind 1 a BufferedStreamSource that the player also tracks, and any other
 * kind an HttpStreamSource.
 */
package app.media;

import java.lang.ref.WeakReference;
import app.media.sdk.SourceFactory;

public final class ObjectFactory implements SourceFactory {
    public final boolean enabled;
    public final StreamingPlayer owner;
    public final String name;
    public final int kind;

    public ObjectFactory(StreamingPlayer owner, String name, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final StreamSource create() {
        switch (kind) {
            case 0: {
                StreamingPlayer player = owner;
                // getClass() throws NullPointerException if owner is null, before any source is
                // built.
                player.getClass();
                // The listener is the player only when enabled, else null, and is passed to the
                // constructor.
                StreamingPlayer listener = true != enabled ? null : player;

                Object lock = CachedStreamSource.CACHE_LOCK;
                PlayerSettings settings = player.settings;

                return new CachedStreamSource(name, listener, settings.connectTimeoutMs, settings.readTimeoutMs,
                        settings.minBufferBytes, settings.maxBufferBytes);
            }
            case 1: {
                StreamingPlayer player = owner;
                player.getClass();
                StreamingPlayer listener = true != enabled ? null : player;

                Object lock = BufferedStreamSource.SOURCE_LOCK;
                PlayerSettings settings = player.settings;

                BufferedStreamSource source = new BufferedStreamSource(name, listener, settings.connectTimeoutMs,
                        settings.readTimeoutMs, settings.bufferCount);
                // Only a weak reference goes into player.sources, so that list does not by itself
                // keep the source reachable.
                WeakReference reference = new WeakReference<>(source);
                player.sources.add(reference);

                return source;
            }
            default: {
                StreamingPlayer player = owner;
                player.getClass();

                // Each source gets its own RequestHeaders object, so headers set on one source are
                // not shared with another.
                RequestHeaders headers = new RequestHeaders();

                StreamingPlayer listener = true != enabled ? null : player;

                PlayerSettings settings = player.settings;
                BaseStreamSource source = new HttpStreamSource(name, settings.connectTimeoutMs,
                        settings.readTimeoutMs, true, headers);

                // Unlike the other kinds, the listener is attached after construction, and only
                // when it is non-null.
                if (listener != null) {
                    source.addListener(listener);
                }

                return source;
            }
        }
    }
}
