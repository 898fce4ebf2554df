package app.core;

/** Builder of a ClientConfig message. */
public final class ClientConfigBuilder extends MessageBuilder2 {

    public ClientConfigBuilder(ClientConfig defaultInstance) {
        super(defaultInstance);
    }
}
