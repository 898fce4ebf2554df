// Stand-in for Firebase Remote Config's fetch continuation (Remote Config is not served here): kind 20,
// after the fetched config is cached, completes with the fetch response it was built with.
package a4;

public final class d implements ya.g_2 {
    public final int kind;
    public final Object value;

    public d(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public ya.o_2 t(Object result) {
        return ya.o_2.forResult(value);
    }
}
