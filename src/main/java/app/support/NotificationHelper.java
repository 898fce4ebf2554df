/*
 * Static wrappers around platform calls: registering receivers with flag 4, creating or looking up
 * two notification channels by fixed id, turning off a channel's badge, and enabling unbuffered-IO
 * detection on a StrictMode builder.
 */
package app.support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.StrictMode;

public abstract class NotificationHelper {
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The four register methods differ only in their parameter types; each passes flag 4 as the
     * third argument.
     */
    public static void registerAppReceiver(Context context, AppReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerPlainReceiver(Context context, BroadcastHandler handler, IntentFilter filter) {
        context.registerReceiver(handler, filter, 4);
    }

    public static void registerScreenReceiver(Context context, AppReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerUserReceiver(Context context, AppReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void doNothing() {}

    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * Returns null until a channel with this id has been created through the NotificationManager.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // The fallback channel always uses importance 3; only its name varies.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void enableUnbufferedIoCheck(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * With a null receiver nothing is registered; the call only returns the current sticky intent
     * that matches the filter, or null if there is none.
     */
    public static Intent registerAndGetStickyIntent(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, 4);
    }
}
