// Stand-in for a bundled dependency source (javax.inject.Provider-like).
package app.inject;

public interface ValueSource {
    Object get();
}
