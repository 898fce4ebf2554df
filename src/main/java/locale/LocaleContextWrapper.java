package locale;

import android.content.Context;
import android.content.ContextWrapper;

/** Wraps a context so that a configuration context with the app language can be made from it. */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
