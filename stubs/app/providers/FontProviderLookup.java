// Stand-in for EmojiCompat's font provider lookup under a renamed name: no provider is found here.
package app.providers;

import android.content.Context;

import app.fontrequest.FontProviderEntry;

public final class FontProviderLookup {
    public static FontProviderEntry find(Context context) {
        return null;
    }
}
