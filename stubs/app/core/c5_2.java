// Stand-in for GeneratedMessageLite of a second shaded protobuf copy, under its renamed name: d is
// its dynamicMethod, i registers a default instance, j makes a builder, g and h copy a repeated
// field so it can change.
package app.core;

import java.util.Arrays;

public abstract class c5_2 extends GeneratedMessage {
    public abstract Object d(int method);

    @Override
    public final Object dynamicMethod(int method) {
        return d(method);
    }

    public static void i(Class<?> type, c5_2 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public final Object j() {
        return createBuilder();
    }

    public static ListField g(ListField list) {
        return mutableCopy(list);
    }

    public static LongListField h(LongListField list) {
        LongLists values = (LongLists) list;
        long[] copy = Arrays.copyOf(values.longValues, Math.max(10, values.count * 2));
        return new LongLists(copy, values.count, true);
    }
}
