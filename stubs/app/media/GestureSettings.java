// Stand-in for the ads SDK's debug-gesture setting: the chosen gesture.
package app.media;

public final class GestureSettings {
    public GestureType gesture = GestureType.NONE;

    public void setGesture(GestureType gesture, boolean persist) {
        this.gesture = gesture;
    }
}
