// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the consent request that is sent: stored infos c, debug messages i,
// app id d, under-age tag b, language e_2, device info a, screen info f, app info g, sdk info h.
package app.media;

import java.util.List;
import java.util.Map;

public class ye_2 {
    public Map c;
    public List i;
    public String d;
    public Boolean b;
    public String e_2;
    public Object a;
    public Object f;
    public Object g;
    public Object h;

    public ye_2(int kind) {
    }
}
