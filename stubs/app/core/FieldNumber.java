// Stand-in for MethodToInvoke of the Firebase measurement SDK's protobuf copy: the numbers passed
// to a generated message's dynamicMethod (see FieldTypeTable for the case each selects).
package app.core;

public final class FieldNumber {
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;
    /** Builds the message info. */
    public static final int DEFAULT_INSTANCE = 3;
    public static final int GET_DEFAULT_INSTANCE = 4;
    public static final int GET_DEFAULT = GET_DEFAULT_INSTANCE;
    public static final int GET_PARSER = 5;
    public static final int IS_INITIALIZED = 6;
    public static final int MAKE_IMMUTABLE = 7;

    private FieldNumber() {
    }
}
