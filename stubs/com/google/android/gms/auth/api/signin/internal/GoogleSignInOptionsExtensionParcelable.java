// Stand-in for play-services-auth's GoogleSignInOptionsExtensionParcelable (not served; sign-in is not
// rebuilt): holds the version, type and bundle it was read with.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public class GoogleSignInOptionsExtensionParcelable {
    public final int version;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int version, int type, Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }
}
