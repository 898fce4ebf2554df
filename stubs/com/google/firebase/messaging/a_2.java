// Stand-in for Firebase Messaging's TopicsSubscriber (Firebase is not served here): subscribes to no topic.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import messaging.IdConfig;
import messaging.IdScheduler;
import messaging.InstanceIdStore;

public class a_2 {
    public a_2(FirebaseMessaging messaging, IdConfig config, InstanceIdStore store, IdScheduler scheduler, Context context, ScheduledThreadPoolExecutor executor) {
    }
}
