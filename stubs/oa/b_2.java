// Stand-in for the consent SDK's per-process component: x provides the one ConsentInformation.
package oa;

import android.content.Context;

import consent.e0_2;
import consent.j0_2;

public final class b_2 {
    private static final j0_2 consentInformation = new j0_2();
    private static b_2 instance;
    public final e0_2 x = () -> consentInformation;

    /** The component of this process. */
    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
