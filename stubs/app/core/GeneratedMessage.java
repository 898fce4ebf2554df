// Stand-in for GeneratedMessageLite of the Firebase measurement SDK's protobuf copy. A message
// answers dynamicMethod (numbers in FieldNumber); default instances are kept by class and cannot
// change. Only unknown fields are encoded here (see SchemaRegistry): analytics sends nothing.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage extends MessageLite {
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFields unknownFields = UnknownFields.EMPTY;
    private boolean mutable = true;

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage defaultInstance) {
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance, loading the message class first if needed. */
    public static GeneratedMessage defaultInstanceFor(Class<?> type) {
        GeneratedMessage instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    public static Object invokeMethod(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /** A changeable copy of a repeated field. */
    public static ListField mutableCopy(ListField list) {
        return ((ProtoList) list).mutableCopy();
    }

    public GeneratedBuilder createBuilder() {
        return (GeneratedBuilder) dynamicMethod(FieldNumber.NEW_BUILDER);
    }

    /**
     * True while the message may still change. (GeneratedBuilder, a first-commit file, calls it
     * under this name where the library's method is isMutable.)
     */
    public boolean isImmutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
        unknownFields.mutable = false;
    }

    public byte[] toByteArray() {
        CodedOutput output = new CodedOutput();
        SchemaRegistry.INSTANCE.getSchema(getClass()).writeTo(this, new ProtoWriter(output));
        return output.toByteArray();
    }
}
