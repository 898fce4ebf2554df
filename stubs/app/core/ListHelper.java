// Stand-in for AbstractMessageLite.addAll of the Firebase measurement SDK's protobuf copy, under a
// renamed name.
package app.core;

public final class ListHelper {
    private ListHelper() {
    }

    public static void addAll(Iterable values, ListField list) {
        MessageLite.addAll(values, list);
    }
}
