// Stand-in for Firebase Remote Config's fetch response (Remote Config is not served here): a is the
// status, b the fetched config container. No fetch ever succeeds here, so none is made.
package app.cache;

public final class f_2 {
    public final int a;
    public final Object b;

    public f_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
