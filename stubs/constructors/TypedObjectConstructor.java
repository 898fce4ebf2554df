// Stand-in for a gson internal (gson is not served; its internals were bundled under renamed names), used by
// app.collage.listeners.TypedHolder's instance-constructor lookup: an EnumSet constructor (kind 14) for the
// parameterized type it was made for.
package constructors;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class TypedObjectConstructor implements te.o_2 {
    public final int kind;
    public final Type type;

    public TypedObjectConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new IllegalStateException("Invalid EnumSet type: " + type);
    }
}
