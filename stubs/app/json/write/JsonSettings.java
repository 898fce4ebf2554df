// Stand-in for the data-transport JSON encoder config: its encoders and null handling.
package app.json.write;

import java.util.HashMap;
import java.util.Map;

public class JsonSettings {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
