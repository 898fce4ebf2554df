// Stand-in for the builder of LongListMessage (a generated message of a shaded protobuf copy).
package app.core;

public final class LongListBuilder extends GeneratedBuilder {
    public LongListBuilder(c5_2 defaultInstance) {
        super(defaultInstance);
    }
}
