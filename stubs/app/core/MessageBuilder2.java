// Stand-in for a generated builder of the Firebase measurement SDK's protobuf copy.
package app.core;

public class MessageBuilder2 extends GeneratedBuilder {
    public MessageBuilder2(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
