/*
 * Broadcast receiver whose kind picks its job: kind 0 marks ad debug logging as stale and
 * refreshes it, and any other kind records the HDMI audio plug state in Assertions.hdmiState.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AdDebugManager;
import app.debug.Log;
import app.debug.Logger2;
import app.media.Assertions;

public final class BroadcastHandler extends BroadcastReceiver {
    public final int kind;

    public BroadcastHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Both flags are cleared under Log.lock, so code holding the same lock sees them
                // change together; the refresh runs after the lock is released.
                synchronized (Log.lock) {
                    Log.enabled = false;
                    Log.pending = false;
                    Logger2.log("Ad debug logging enablement is out of date.");
                }
                AdDebugManager.refresh(context);
                return;
            default:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra yields -1 and leaves hdmiState as it was; a state of 0
                    // stores 1, and a state of 1 stores 2.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        Assertions.hdmiState = 1;
                    } else if (intExtra == 1) {
                        Assertions.hdmiState = 2;
                    }
                }
                return;
        }
    }
}
