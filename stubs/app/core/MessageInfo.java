// Stand-in for RawMessageInfo of the Firebase measurement SDK's protobuf copy: the default instance
// with its field description (not read here).
package app.core;

public class MessageInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
