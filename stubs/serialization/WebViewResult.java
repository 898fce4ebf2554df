// The first commit's name for Gson, for the JSON lists GallerySettings keeps in its prefs: hands
// on to Gson. serialize is toJson; deserialize is fromJson with the token's type (null for an
// empty string).
package serialization;

import com.google.gson.Gson;

import types.GenericType;

public final class WebViewResult {
    private final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public Object deserialize(String json, GenericType<?> typeToken) {
        return gson.fromJson(json, typeToken.type);
    }
}
