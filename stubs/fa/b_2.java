// Stand-in for an ads SDK internal holder bound to a context (under its obfuscated name).
package fa;

import android.content.Context;

public class b_2 {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }
}
