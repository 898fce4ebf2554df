// Stand-in for material's MaterialAttributes under a renamed name: resolves a theme attribute,
// throwing when the theme lacks it.
package app.attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    public static TypedValue resolveAttribute(int attr, Context context, String componentName) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(componentName + " requires a value for attribute " + attr + " in the app theme.");
        }
        return value;
    }
}
