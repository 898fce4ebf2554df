/*
 * One signal source whose behavior is chosen by an integer type. getCode and getSignal both switch
 * on it, giving types 0 to 7 their own code and task index and every other value a shared default.
 * getSignal submits an IndexedCallable to the background executor. Types 0 and 6 can instead
 * return an immediate result when a flag, a missing content resolver or a switch rules the work
 * out. readBatteryIntent returns the current battery-status sticky intent.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import async.BannerAd;
import config.FlagRegistry;
import app.support.NotificationHelper;

/**
 * A {@link SignalSource} for various signals.
 */
public final class SignalProvider implements SignalSource {

    public final int type;

    public final Context context;
    public final BackgroundExecutor executor;

    public SignalProvider(Context context, BackgroundExecutor executor, int type) {
        this.type = type;
        this.context = context;
        this.executor = executor;
    }

    /**
     * Both constructors set the same fields and differ only in argument order.
     */
    public SignalProvider(BackgroundExecutor executor, Context context, int type) {
        this.type = type;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getCode() {
        // For example, type 3 gives 18, while negative values and anything above 7 give 39.
        return switch (type) {
            case 0 -> 61;
            case 1 -> 13;
            case 2 -> 14;
            case 3 -> 18;
            case 4 -> 57;
            case 5 -> 37;
            case 6 -> 59;
            case 7 -> 38;
            default -> 39;
        };
    }

    /**
     * Provides a {@link Intent} that has the battery status.
     */
    public Intent readBatteryIntent() {
        Intent registerReceiver;
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        boolean useSticky = (Boolean) FlagRegistry.INSTANCE.values.get(Flags.STICKY_BATTERY_RECEIVER);

        // The helper path needs both the flag and API 33 or later. Otherwise, registerReceiver
        // with a null receiver returns the sticky battery intent, or null if there is none,
        // without registering anything.
        if (useSticky && Build.VERSION.SDK_INT >= 33) {
            registerReceiver = NotificationHelper.registerAndGetStickyIntent(context, intentFilter);
        } else {
            registerReceiver = context.registerReceiver(null, intentFilter);
        }

        return registerReceiver;
    }


    @Override
    public final BannerAd getSignal() {
        return switch (type) {
            case 0 -> {
                // With the flag off or no content resolver, an immediate ContentSignal(0, null,
                // false) is returned; otherwise the task gets the resolver itself rather than this
                // provider.
                if (!(Boolean) FlagRegistry.INSTANCE.values.get(Flags.CONTENT_SIGNAL)) {
                    yield FutureUtil.immediate(new ContentSignal(0, null, false));
                }
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver == null) {
                    yield FutureUtil.immediate(new ContentSignal(0, null, false));
                }
                yield executor.submit(new IndexedCallable(8, contentResolver));
            }
            case 1 -> executor.submit(new IndexedCallable(11, this));
            case 2 -> executor.submit(new IndexedCallable(12, this));
            case 3 -> executor.submit(new IndexedCallable(14, this));
            case 4 -> executor.submit(new IndexedCallable(15, this));
            case 5 -> executor.submit(new IndexedCallable(24, this));
            case 6 -> {
                // When the switch reads false, no work is submitted and ImmediateResult.EMPTY is
                // returned.
                if ((Boolean) SignalSwitches.EXTENDED.read()) {
                    yield executor.submit(new IndexedCallable(25, this));
                } else {
                    yield ImmediateResult.EMPTY;
                }
            }
            case 7 -> executor.submit(new IndexedCallable(26, this));
            // Every type outside 0 to 7 uses index 27.
            default -> executor.submit(new IndexedCallable(27, this));
        };
    }
}
