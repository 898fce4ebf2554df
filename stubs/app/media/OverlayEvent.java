// Stand-in for an ads SDK overlay event under a renamed name: a code and a payload.
package app.media;

public class OverlayEvent {
    public int code;
    public String payload;
}
