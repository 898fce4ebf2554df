/*
 * run picks one class by index and reads one of its static values into a local. Index 0 reads
 * AllVideosActivity's permission array and 1 reads FolderActivity's. Index 2 reads the camera
 * permission code, 3 reads a receiver's field and anything else reads SplashActivity's
 * DEFAULT_VALUE.
 */
package app.folder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Splash.SplashActivity;

public final class StaticInitRunnable implements Runnable {
    /**
     * Values 0 to 3 pick a specific field; any other value, including negatives, takes the default
     * branch.
     */
    public final int index;

    public StaticInitRunnable(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
        // Only reads a static field of the class chosen by index.
        switch (index) {
            case 0:
                String[] videos_permissions = AllVideosActivity.storagePermissions;
                break;
            case 1:
                String[] storagePermissions = FolderActivity.storagePermissions;

                break;
            case 2:
                int camera_permission_code = AllImageActivity.CAMERA_PERMISSION_CODE;

                break;
            case 3:
                int scheduler_version = AlarmManagerSchedulerBroadcastReceiver.a;

                break;
            default:
                int default_value = SplashActivity.DEFAULT_VALUE;
                break;
        }
    }
}
