// Stand-in for an ads SDK overlay controller under a renamed name: its session state; dispatch
// sends nothing.
package app.overlay;

import java.util.HashMap;

public class OverlayController {
    public String token;
    public Object session;
    public boolean active;

    public void dispatch(String event, HashMap<String, String> params) {
    }
}
