// Stand-in for an ads SDK internal under its renamed name: turns a connection's header map into name/value pairs.
package app.media;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HeaderUtils {
    public static ArrayList<HeaderPair> toHeaderList(Map<String, List<String>> fields) {
        ArrayList<HeaderPair> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : fields.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.add(new HeaderPair(entry.getKey(), value));
                }
            }
        }
        return headers;
    }
}
