// Stand-in for Gson (not served here), for the JSON lists GallerySettings keeps in its prefs:
// lists of strings and lists of plain objects with public fields. serialize writes a JSON array;
// deserialize reads one back for the list type it is given, and gives null for an empty string
// as Gson does.
package serialization;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import types.GenericType;

public final class WebViewResult {

    public String serialize(Object value) {
        JSONArray array = new JSONArray();
        try {
            for (Object element : (List<?>) value) {
                if (element == null || element instanceof String || element instanceof Number || element instanceof Boolean) {
                    array.put(element);
                } else {
                    JSONObject object = new JSONObject();
                    for (Field field : element.getClass().getFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            object.put(field.getName(), field.get(element));
                        }
                    }
                    array.put(object);
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    public Object deserialize(String json, GenericType<?> typeToken) throws JSONException, ReflectiveOperationException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        Type elementType = ((ParameterizedType) typeToken.type).getActualTypeArguments()[0];
        JSONArray array = new JSONArray(json);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            if (elementType == String.class) {
                list.add(array.isNull(i) ? null : array.getString(i));
            } else {
                Class<?> elementClass = (Class<?>) elementType;
                JSONObject object = array.getJSONObject(i);
                Object element = elementClass.getDeclaredConstructor().newInstance();
                for (Field field : elementClass.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || !object.has(field.getName()) || object.isNull(field.getName())) {
                        continue;
                    }
                    Class<?> t = field.getType();
                    if (t == long.class) {
                        field.setLong(element, object.getLong(field.getName()));
                    } else if (t == int.class) {
                        field.setInt(element, object.getInt(field.getName()));
                    } else if (t == boolean.class) {
                        field.setBoolean(element, object.getBoolean(field.getName()));
                    } else if (t == String.class) {
                        field.set(element, object.getString(field.getName()));
                    }
                }
                list.add(element);
            }
        }
        return list;
    }
}
