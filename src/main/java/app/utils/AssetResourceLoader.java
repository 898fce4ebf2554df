/*
 * Opens raw resources as AssetFileDescriptor objects and closes them again for the b0_2 and k_2
 * interfaces it implements, and A returns a new l built from the held context and this loader. It
 * also forwards package lookups to the context's PackageManager and answers whether the binder
 * caller is an instant app.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Binder;

import java.io.IOException;

import m5.a0_2;
import m5.b0_2;
import m5.h0_2;
import m5.k_2;
import m5.l;

public final class AssetResourceLoader implements b0_2, k_2 {

    public final Context context;

    public AssetResourceLoader(Context context) {
        this.context = context;
    }

    @Override
    public a0_2 A(h0_2 factory) {
        return new l(this.context, this);
    }

    @Override
    public final Class a() {
        // Reports AssetFileDescriptor as the resource class, matching what b opens and d closes.
        return AssetFileDescriptor.class;
    }

    @Override
    public final Object b(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResourceFd(resourceId);
    }

    @Override
    public final void d(Object resource) throws IOException {
        ((AssetFileDescriptor) resource).close();
    }

    /**
     * Takes the flags before the package name, the reverse of PackageManager's order;
     * NameNotFoundException passes straight through.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A caller with this process's uid is answered from AdHelper's cached check. Any other caller
     * is looked up by uid only when da.b_2.g() is true, and gets false otherwise or when its uid
     * has no name.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AdHelper.isInstantApp2(this.context);
        }
        if (da.b_2.g()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
