// Stand-in for Firebase components' Provider (renamed): get hands back the component.
package app.provider;

public interface ErrorLogger {
    Object get();
}
