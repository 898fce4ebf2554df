// Stand-in for a gson internal (gson's copy was bundled under renamed names): the last-resort object
// constructor of TypedHolder's instance-constructor lookup (kind 0), for a class with no usable
// constructor. Gson allocated such instances through sun.misc.Unsafe; this stand-in does not, so it
// fails with gson's advice instead.
package te;

public final class e implements o_2 {
    public final int kind;
    public final Class<?> type;

    public e(int kind, Class<?> type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type may fix this problem.");
    }
}
