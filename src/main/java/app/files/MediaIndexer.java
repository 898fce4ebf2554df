/*
 * Holds shared indexing state (counters, a running flag, a file list, a helper and a root
 * directory) and, once the fields are set, starts a thread running a BackgroundTask that is handed
 * this instance. It also offers a static curve mapping an int onto a ratio.
 */
package app.files;

import app.background.BackgroundTask;

import app.util.AppHelper;

import android.content.Context;

import java.util.ArrayList;

public final class MediaIndexer
{
    public int scanTotal;
    public int scanProgress;
    public boolean running;

    public final ArrayList files;

    public final AppHelper store;

    public final String appRootDir;

    /** Maps a value onto [0, 1) along an arctangent curve, with a quadratic ramp up to 100. */
    public static double computeZoomRatio(int current) {
        double z;
        // Both branches meet at 100: 100*0.02 - 0.0001*10000 = 1 and 100*0.01 = 1, so each gives
        // atan(1) and a ratio of 0.5. At 50 the ratio is atan(0.75)*2/PI, about 0.41.
        if (current <= 100) {
            double t = current;
            z = Math.atan(t * 0.02 + -0.0001 * t * t);
        } else {
            z = Math.atan(current * 0.01);
        }
        return z * 2 / Math.PI;
    }

    public MediaIndexer( final AppHelper theStore, @SuppressWarnings( "unused" ) final Context context, final String appRootDirParam )
    {
        this.store = theStore;
        this.appRootDir = appRootDirParam;
        this.files = new ArrayList();
        // Started last, so store, appRootDir and files are already assigned when the task receives
        // this object.
        new Thread( new BackgroundTask( 27, this ) ).start();
    }
}
