// Stand-in for RxJava 3's RxJavaPlugins scheduler hook: hands back the scheduler the supplier makes.
package si;

import java.util.concurrent.Callable;

public final class x_2 {
    public static ih.f_2 a(Callable supplier) {
        try {
            return (ih.f_2) supplier.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
