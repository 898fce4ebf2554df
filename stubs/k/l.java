// Stand-in for profileinstaller's background-write runnable (an internal, under its obfuscated name), used only by
// duplicate.DispatchRunnable's merged library cases, which this app never builds: kind 1 writes the profile.
package k;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public class l implements Runnable {
    public final Context context;
    public final int kind;

    public l(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
