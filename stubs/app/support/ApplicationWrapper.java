// Stand-in for the consent SDK's application holder under a renamed name.
package app.support;

import android.app.Application;

public class ApplicationWrapper {
    public final Application application;

    public ApplicationWrapper(Application application) {
        this.application = application;
    }
}
