// Stand-in for FirebaseApp: one app per process, holding the application context; b gives the
// Remote Config component.
package vc;

import android.content.Context;

public final class e {
    private static e instance;
    public final Context context;
    private le.i_2 remoteConfigComponent;

    private e(Context context) {
        this.context = context;
    }

    /** initializeApp. */
    public static synchronized e g(Context context) {
        if (instance == null) {
            instance = new e(context.getApplicationContext());
        }
        return instance;
    }

    /** getInstance. */
    public static synchronized e c() {
        return instance;
    }

    /** get(component class): only the Remote Config component is provided. */
    public synchronized Object b(Class type) {
        if (remoteConfigComponent == null) {
            remoteConfigComponent = new le.i_2(context);
        }
        return remoteConfigComponent;
    }
}
