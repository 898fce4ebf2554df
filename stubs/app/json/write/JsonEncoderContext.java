// Stand-in for the data-transport JSON encoder: writes a value as its JSON string form.
package app.json.write;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import org.json.JSONObject;

public class JsonEncoderContext {
    public final Writer out;

    public JsonEncoderContext(Writer out, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.out = out;
    }

    public void writeValue(Object value) throws IOException {
        out.write(JSONObject.quote(String.valueOf(value)));
    }

    public void finish() throws IOException {
    }
}
