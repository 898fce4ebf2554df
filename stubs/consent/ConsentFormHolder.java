// Stand-in for the consent SDK's form holder (AnalyticsTask kind 7): a weak reference to the form
// and the factory that makes its manager holder.
package consent;

import java.lang.ref.WeakReference;

public final class ConsentFormHolder {
    public final WeakReference viewRef;
    public final Factory factory;

    public ConsentFormHolder(ConsentForm form, Factory factory) {
        this.viewRef = new WeakReference(form);
        this.factory = factory;
    }

    /** Makes the manager holder for a form. */
    public interface Factory {
        Object create();
    }
}
