/*
 * Routes each broadcast to one behaviour chosen by the int type fixed at construction: cases 0 to
 * 10, plus a default for any other value. Each behaviour casts the untyped target to whatever it
 * needs. Type 0 is the shared dispatcher that ConnectionHelper registers for screen and
 * user-present actions; it passes each intent on to the receivers it keeps. Other types toggle a
 * flag, show or hide a dialog, call a callback, sort the active network into a numeric type for a
 * monitor, or retry a messaging task once connectivity returns. The no-argument constructor gives
 * type 7 with a null target, so that path must handle a null target.
 */
package app.support;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.firebase.messaging.FirebaseMessaging;

import app.media.BroadcastCallback;
import app.media.CapabilitiesTracker;
import app.media.ConnectivityTask;
import app.media.DeviceInfo;
import app.media.DisplayInfoCallback;
import app.media.NetworkTypeMonitor;
import app.media.OutputAttributes;
import app.media.OutputCapabilities;
import app.media.OutputDevice;
import app.media.StatusReporter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ui.MainThreadRunner;

public final class AppReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for this receiver.
    public final int type;
    /**
     * Not final because type 7 clears it after its single successful run; every other type only
     * reads it. Each case casts it to the class that case expects, so a mismatched target fails
     * with ClassCastException on the first broadcast.
     */
    public Object target;

    /**
     * Type 7 with a null target: onReceive does nothing for this receiver until target is
     * assigned.
     */
    public AppReceiver() {
        this.type = 7;
    }

    public AppReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                ConnectionHelper connectionHelper = (ConnectionHelper) target;
                // Holds the helper's monitor, the same one its synchronized register and
                // unregister methods take. The receiver map therefore cannot change from another
                // thread while matches are collected or callbacks run.
                synchronized (connectionHelper) {
                    // Matches are copied into a list and called only afterwards. A callback that
                    // unregisters itself on this thread re-enters the monitor and removes its
                    // entry from the same map, and doing that during the entry-set loop would
                    // break the iteration.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) connectionHelper.checkedIds).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                    }
                }
                return;
            case 1:
                // Only USER_PRESENT and SCREEN_OFF change the flag; SCREEN_ON and any other action
                // leave it as it was.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((ScrollListener) target).userPresent = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((ScrollListener) target).userPresent = false;
                        return;
                    }
                    return;
                }
            case 2:
                boolean online;
                try {
                    // If the online check throws, the method returns and the dialog is left as it
                    // is.
                    online = app.launch.ActivityLauncher.isOnline(context);
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
                AlertDialog alertDialog = (AlertDialog) target;
                try {
                    // Keeps the dialog in step with connectivity: when online, a showing dialog is
                    // dismissed; when offline, a hidden one is shown. The isShowing checks make
                    // repeated broadcasts harmless, and exceptions from show or dismiss are
                    // swallowed.
                    if (online) {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            return;
                        }
                        return;
                    } else {
                        if (!alertDialog.isShowing()) {
                            alertDialog.show();
                            return;
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 3:
                ((BroadcastCallback) target).onBroadcast();
                return;
            case 4:
                ((StatusReporter) target).report(3);
                return;
            case 5:
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) target;
                // A missing ConnectivityManager reports 0, and a missing or disconnected active
                // network reports 1.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int networkType = 0;
                if (connectivityManager == null) {
                    networkType = 0;
                } else {
                    // A SecurityException while querying the network leaves networkType at
                    // whatever it held, 0 if nothing was assigned yet, and that value is still
                    // passed on below.
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are sorted by subtype. Subtypes 1 or 2 give 3, the
                            // other listed subtypes give 4, 13 gives 5, 18 gives 2, and any
                            // unlisted subtype gives 6.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    // Subtype 20 gives 9 only from SDK 29; below that, networkType
                                    // keeps its initial 0.
                                    case 20:
                                        if (DeviceInfo.SDK_INT >= 29) {
                                            networkType = 9;
                                            break;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type != 1) {
                                // For other types, 6 gives 5, 9 gives 7 and anything else stays 8;
                                // type 1 is handled in the else branch and gives 2.
                                networkType = 8;
                                if (type == 6) {
                                    networkType = 5;
                                } else if (type != 9) {
                                    networkType = 8;
                                } else {
                                    networkType = 7;
                                }
                            } else {
                                networkType = 2;
                            }
                        }
                    } catch (SecurityException e) {
                    }
                }
                // A result of 5 on SDK 31 and above is not reported here. Instead, a
                // DisplayInfoCallback built on the monitor is registered and removed straight
                // away, and the method returns without updating the monitor itself.
                if (DeviceInfo.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        if (telephonyManager == null) {
                            // Throwing null raises a NullPointerException, which the catch below
                            // turns into a direct report of 5.
                            throw null;
                        }
                        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        NetworkTypeMonitor.updateNetworkType(monitor, 5);
                        return;
                    }
                }
                // Reached when the callback path was not taken, for example on SDK below 31 or for
                // any type other than 5.
                NetworkTypeMonitor.updateNetworkType(monitor, networkType);
                return;
            case 6:
                // Skips the sticky intent replayed at registration, so only later broadcasts reach
                // the tracker.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                CapabilitiesTracker capabilitiesTracker = (CapabilitiesTracker) target;
                // Rebuilds the capabilities from the intent together with the tracker's current
                // attributes and device before passing them to the tracker.
                capabilitiesTracker.onCapabilitiesChanged(OutputCapabilities.fromIntent(context, intent, (OutputAttributes) capabilitiesTracker.attributes, (OutputDevice) capabilitiesTracker.device));
                return;
            case 7:
                ConnectivityTask task = (ConnectivityTask) target;
                // With no task or no connection, nothing happens and the receiver stays
                // registered, so the next broadcast tries again.
                if (task != null && task.isConnected()) {
                    ConnectivityTask task2 = (ConnectivityTask) target;
                    ((FirebaseMessaging) task2.messaging).getClass();
                    FirebaseMessaging.b(task2, 0L);
                    ((FirebaseMessaging) ((ConnectivityTask) target).messaging).b.unregisterReceiver(this);
                    // Set after the receiver is unregistered; a broadcast that still arrives then
                    // stops at the null check above, so the task runs at most once.
                    target = null;
                    return;
                }
                return;
            case 8:
                ((app.analytics.task.AnalyticsTask) target).run();
                return;
            case 9:
                // Same sorting as type 5, with two differences: subtype 20 below SDK 29 is set to
                // 0 explicitly, and the display-info listener path starts at SDK 29 instead of 31.
                playback.NetworkTypeTracker tracker = (playback.NetworkTypeTracker) target;
                ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                int networkType2 = 0;
                if (connectivityManager2 != null) {
                    try {
                        NetworkInfo activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                        if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                            int type2 = activeNetworkInfo2.getType();
                            networkType2 = 2;
                            if (type2 != 0 && type2 != 4 && type2 != 5) {
                                // Traced for type 6: this line gives 8, the next line turns it
                                // into 5, and the type-9 check does not apply, so the result is 5.
                                // Type 1 gives 2 and type 9 gives 7.
                                networkType2 = type2 != 1 ? 8 : 2;
                                networkType2 = type2 != 6 ? networkType2 : 5;
                                if (type2 == 9) {
                                    networkType2 = 7;
                                }
                            } else {
                                switch (activeNetworkInfo2.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType2 = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType2 = 4;
                                        break;
                                    case 13:
                                        networkType2 = 5;
                                        break;
                                    case 18:
                                        networkType2 = 2;
                                        break;
                                    case 20:
                                        networkType2 = playback.SystemInfo.SDK_INT >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        networkType2 = 6;
                                        break;
                                }
                            }
                        } else {
                            networkType2 = 1;
                        }
                    } catch (SecurityException e) {
                    }
                }
                int sdkInt = playback.SystemInfo.SDK_INT;
                // For a result of 5 on SDK 29 and above, a listener is attached with an event mask
                // that depends on the SDK level, detached at once with mask 0, and the method
                // returns without updating the tracker. If any step throws, including getClass on
                // a null TelephonyManager, control falls through and 5 is reported directly.
                if (sdkInt >= 29 && networkType2 == 5) {
                    try {
                        TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager2.getClass();
                        playback.DisplayInfoListener listener = new playback.DisplayInfoListener(tracker);
                        if (sdkInt < 31) {
                            telephonyManager2.listen(listener, 1);
                        } else {
                            telephonyManager2.listen(listener, 1048576);
                        }
                        telephonyManager2.listen(listener, 0);
                        return;
                    } catch (RuntimeException e) {
                    }
                }
                playback.NetworkTypeTracker.updateNetworkType(tracker, networkType2);
                return;
            case 10:
                // A null intent is ignored.
                if (intent != null) {
                    ((intents.IntentHandler) target).handleIntent(intent);
                    return;
                }
                return;
            default:
                // Any type outside 0 to 10 posts a BackgroundTask built from 24 and the runner
                // onto the runner's handler, so the work runs on that handler's thread and not
                // inside onReceive.
                MainThreadRunner runner = (MainThreadRunner) target;
                runner.handler.post(new app.background.BackgroundTask(24, runner));
                return;
        }
    }
}
