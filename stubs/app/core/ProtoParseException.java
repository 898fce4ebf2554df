// Stand-in for InvalidProtocolBufferException as the Firebase measurement SDK's protobuf copy
// throws it while reading a message.
package app.core;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException truncatedMessage() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle "
                + "of a field.  This could mean either that the input has been truncated or that an embedded message "
                + "misreported its own length.");
    }
}
