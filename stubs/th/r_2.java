// Stand-in for RxJava 3's trampoline scheduler holder: only the field app.holders.ServiceRegistry reads.
package th;

public final class r_2 {
    public static int a;
}
