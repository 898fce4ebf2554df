// Stand-in for the consent SDK's server response under a renamed name: the server is never asked
// (consent needs no form), so parse only skips the JSON value; body is the raw body.
package app.response;

import android.util.JsonReader;

import java.io.IOException;

public final class ConsentResponse {
    public String body;

    public static ConsentResponse parse(JsonReader reader) throws IOException {
        reader.skipValue();
        return new ConsentResponse();
    }
}
