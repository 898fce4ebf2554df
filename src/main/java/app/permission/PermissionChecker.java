/*
 * Wraps ContextCompat.checkSelfPermission in one static call, so callers compare the returned int
 * with the granted or denied value.
 */
package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission state: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
