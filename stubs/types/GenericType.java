// The first commit's name for Gson's type token: a subclass records its generic superclass
// argument in `type`; `new GenericType<>(type)` carries a type it is given. WebViewResult hands
// `type` to Gson.
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericType<T> {
    public final Type type;

    protected GenericType() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public GenericType(Type type) {
        this.type = type;
    }
}
