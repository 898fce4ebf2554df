/*
 * Lazily creates one AssetResourceLoader and shares it through a single holder, guarding creation
 * with the holder's monitor so concurrent first calls build only one loader.
 */
package app.utils;

import android.content.Context;

public final class PackageSourceHolder {
    public static final PackageSourceHolder instance;

    public AssetResourceLoader packageSource = null;

    static {
        PackageSourceHolder holder = new PackageSourceHolder();
        holder.packageSource = null;
        instance = holder;
    }

    public static AssetResourceLoader getPackageSource(Context context) {
        AssetResourceLoader packageSource2;
        PackageSourceHolder holder = instance;
        synchronized (holder) {
            // The first call's context wins, and later calls return the same loader whatever
            // context they pass. The application context is used whenever it is non-null.
            if (holder.packageSource == null) {
                Context context2 = context;
                if (context.getApplicationContext() != null) {
                    context2 = context.getApplicationContext();
                }
                holder.packageSource = new AssetResourceLoader(context2);
            }
            packageSource2 = holder.packageSource;
        }
        return packageSource2;
    }
}
