// Stand-in for GeneratedMessageLite.Builder of a shaded protobuf copy: holds the default instance
// it builds from.
package app.media;

public abstract class LiteBuilder {
    public final LiteMessage defaultInstance;

    public LiteBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
