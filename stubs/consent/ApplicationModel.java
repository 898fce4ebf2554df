// Stand-in for the consent SDK's application holder under a renamed name.
package consent;

import android.app.Application;

public final class ApplicationModel {
    public final Application application;

    public ApplicationModel(Application application) {
        this.application = application;
    }
}
