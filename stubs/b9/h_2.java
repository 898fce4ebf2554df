// Stand-in for an ads SDK internal JSON part (under its obfuscated name): writes itself.
package b9;

import android.util.JsonWriter;

import java.io.IOException;

public interface h_2 {
    void e(JsonWriter writer) throws IOException;
}
