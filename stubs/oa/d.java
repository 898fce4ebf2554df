// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the stored consent data: a() gives the stored infos.
package oa;

import java.util.Collections;
import java.util.Map;

public class d {
    public Map a() {
        return Collections.emptyMap();
    }
}
