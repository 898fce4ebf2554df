// Stand-in for play-services' CloudMessage (not served): the message intent, under its field r.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public final class CloudMessage {
    public final Intent r;

    public CloudMessage(Intent intent) {
        this.r = intent;
    }
}
