// Stand-in for Firebase's RemoteConfigComponent: c gives the one default FirebaseRemoteConfig.
package le;

import android.content.Context;

public final class i_2 {
    public final Context context;
    private b_2 remoteConfig;

    public i_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new b_2(context);
        }
        return remoteConfig;
    }
}
