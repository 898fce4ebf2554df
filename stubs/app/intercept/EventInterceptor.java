// Stand-in for Firebase measurement's event interceptor.
package app.intercept;

public interface EventInterceptor {
}
