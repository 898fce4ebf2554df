// Stand-in for RawMessageInfo of a second shaded protobuf copy, under its renamed name.
package app.core;

public final class j6_2 extends MessageInfo {
    public j6_2(c5_2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
