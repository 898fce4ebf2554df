// Stand-in for an ads SDK internal under its renamed name: pings tracking URLs; nothing is sent.
package app.media;

import java.util.List;

public class UrlPinger {
    public void ping(int mode, List urls) {
    }
}
