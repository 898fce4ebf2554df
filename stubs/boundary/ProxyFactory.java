// Stand-in for the WebView support library's BoundaryInterfaceReflectionUtil: wraps a handler as an
// interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static Object castTo(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{type}, handler);
    }
}
