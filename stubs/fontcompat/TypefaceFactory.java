// Stand-in for TypefaceCompat's internal implementation holder, bundled under this name: impl builds
// a typeface from fetched fonts through androidx.core's public TypefaceCompat.
package fontcompat;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
