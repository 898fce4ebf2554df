package com.calvonix.privatephoto.PrivateFav;

import java.util.ArrayList;

/**
 * Maps a finished result to a view refresh on the UI thread.
 */
public final class VaultResultCallback implements mh.a_2 {
    public final int action;
    public final VaultActivity activity;
    public final ArrayList items;

    public VaultResultCallback(VaultActivity activity, ArrayList items, int action) {
        this.action = action;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void b(Object obj) {
        switch (action) {
            case 0: {
                Throwable error = (Throwable) obj;
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                this.activity.runOnUiThread(new VaultViewRefreshRunnable(this.activity, this.items, 1));
                return;
            }
            default: {
                Boolean result = (Boolean) obj;
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                this.activity.runOnUiThread(new VaultViewRefreshRunnable(this.activity, this.items, 0));
                return;
            }
        }
    }
}
