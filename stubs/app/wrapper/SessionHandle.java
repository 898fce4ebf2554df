// Stand-in for play-services' IObjectWrapper.
package app.wrapper;

public interface SessionHandle {
}
