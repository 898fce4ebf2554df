// Stand-in for material's MaterialResources.getColorStateList under a renamed name.
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        int resId = array.getResourceId(index, 0);
        if (resId != 0) {
            // Resolves through ContextCompat, whereas material's version uses AppCompatResources
            // here.
            ColorStateList list = ContextCompat.getColorStateList(context, resId);
            if (list != null) {
                return list;
            }
        }
        return array.getColorStateList(index);
    }
}
