// Stand-in for Firebase's FirebaseMessaging (not served): its context b and the token-sync
// scheduler b(task, delay). Messaging is not rebuilt, so nothing is scheduled.
package com.google.firebase.messaging;

import android.content.Context;

import app.media.ConnectivityTask;

public final class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context;
    }

    public static void b(ConnectivityTask task, long delaySeconds) {
    }
}
