// Stand-in for Schema of the Firebase measurement SDK's protobuf copy: how a message type is
// checked, copied, compared and encoded.
package app.core;

import app.media.ProtoReader;

import java.io.IOException;

public interface Schema {
    GeneratedMessage getDefaultInstance();

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    void parseFrom(Object message, byte[] data, int position, int limit, ProtoReader reader) throws IOException;

    int getSerializedSize(GeneratedMessage message);

    boolean isEqual(GeneratedMessage message, Object other);

    int computeHashCode(GeneratedMessage message);

    void writeTo(Object message, ProtoWriter writer);
}
