// Stand-in for InvalidProtocolBufferException of the Firebase measurement SDK's protobuf copy.
package app.core;

import java.io.IOException;

public class InvalidMessageException extends IOException {
    public static final int VALUE = 0;

    public InvalidMessageException(String message) {
        super(message);
    }
}
