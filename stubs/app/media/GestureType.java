// Stand-in for the ads SDK's debug-gesture kinds.
package app.media;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
