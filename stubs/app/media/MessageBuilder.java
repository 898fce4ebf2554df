// Stand-in for protobuf-lite's message builder inside the ads SDK, under a renamed name: it holds
// one message instance (made mutable when the builder is made) and build() gives it.
package app.media;

public class MessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    public void copyOnWrite() {
    }

    public void ensureMutable() {
    }

    public Object build() {
        return instance;
    }
}
