// Stand-in for a font request: the callback told when the typeface arrives.
package app.fontprovider;

import app.fonts.FontCallback;

public final class FontRequestHolder {
    public final FontCallback callback;

    public FontRequestHolder(FontCallback callback) {
        this.callback = callback;
    }
}
