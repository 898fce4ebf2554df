/*
 * Multi-purpose adapter whose behaviour depends on the integer kind chosen by its constructor,
 * with delegate holding the object that kind works on. Each interface method casts delegate to the
 * type it expects, so calling a method that does not match the constructor used fails with
 * ClassCastException. The ByteBuffer constructor (kind 3) backs the byte-reader methods, and the
 * MeasurementService constructor backs checkPlayStoreVersion. Menu callbacks cast delegate to
 * MenuPresenterState or ToolbarMenuState, while onContinue starts or finishes activities. Some
 * methods switch on kind; others ignore it and rely only on the cast.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.navigation.NavigationBarView;
import com.calvonix.privatephoto.Activities.Folder_Image_activity;
import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;

import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.ContinueCallback;

import app.actions.AppHolder;
import app.adrequest.AdRequestConfig;
import app.adrequest.AdSettings;
import app.analytics.task.MenuEntry;
import app.collage.listeners.TypedHolder;
import app.drawer.DrawerViewCallback;
import app.drm.DrmParams;
import app.events.EventData;
import app.events.FlowFactory;
import app.executor.AsyncHandlers;
import app.flow.SubscriptionFlow;
import app.futures.GalleryUiRunnable;
import app.imaging.ByteReader;
import app.imaging.EndOfDataException;
import app.measurement.AppContext;
import app.measurement.AppLogger;
import app.measurement.EventProcessor;
import app.measurement.MeasurementService;
import app.media.FlagKey;
import app.media.Flags;
import app.media.OverlayEvent;
import app.media.OverlayEventListener;
import app.menu.ActionEvent;
import app.menu.MenuBuilder;
import app.menu.MenuHost;
import app.menu.MenuPresenterState;
import app.menu.ToolbarMenuState;
import app.menu.SubMenuEntry;
import app.metrics.MetricsSession;
import app.overlay.OverlayController;
import app.runnables.EventLogRunnable;
import app.utils.AssetResourceLoader;
import app.utils.PackageSourceHolder;

import consent.ApplicationModel;
import consent.BackgroundTask;
import consent.InstanceSource;

public final class ViewDelegate
        implements ByteReader, ContinueCallback, MenuHost, ActionEvent, DrawerViewCallback, FlowFactory, OverlayEventListener, BackgroundTask {
    /**
     * Selects the branch in the methods that switch on it; the methods here check for 1, 4, 5, 6,
     * 10 and 17, and the constructors also set 3, 16, 19, 22 and 23.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in every method used with the current kind.
     */
    public Object delegate;

    public ViewDelegate(ViewGroup viewGroup) {
        this.kind = 19;
        // Kind 19 keeps the view group's overlay rather than the group itself.
        this.delegate = viewGroup.getOverlay();
    }

    public ViewDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ViewDelegate(ByteBuffer buffer) {
        this.kind = 3;
        this.delegate = buffer;
        // Changes the caller's buffer too, since it is stored rather than copied;
        // readUnsignedShort assembles bytes itself and does not rely on this order.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ViewDelegate(MeasurementService service) {
        this.kind = 16;
        // Only the service's app context is kept; checkPlayStoreVersion casts delegate to
        // AppContext.
        this.delegate = service.appContext;
    }

    public ViewDelegate(int kind) {
        this.kind = kind;
        // Kind 23 gets a plain Object, kind 4 gets a fresh ad request config, and every other kind
        // gets a handler on the main looper.
        switch (kind) {
            case 23 -> {
                this.delegate = new Object();
            }
            case 4 -> {
                AdRequestConfig config = new AdRequestConfig();
                this.delegate = config;
                // Every kind-4 config starts with this one test device; setAdMobBundle may remove
                // it again.
                config.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            default ->
            {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 on, the asynchronous handler comes from the public factory.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(mainLooper);
                } else {
                    // older releases only offer the async handler through the hidden constructor
                    try {
                        // The third argument, true, asks for a handler whose messages are
                        // asynchronous.
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor can't be reached, this falls back to an
                        // ordinary synchronous handler on the main looper.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is rethrown unwrapped when it
                        // is unchecked, and wrapped in a RuntimeException otherwise.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }

                this.delegate = handler;
            }
        }
    }

    public ViewDelegate(EditText editText) {
        this.kind = 22;
        // Kind 22 wraps the edit text in a TypedHolder.
        this.delegate = new TypedHolder(editText);
    }

    public ViewDelegate(int kind, boolean boolean1) {
        this.kind = kind;
    }

    @Override
    public Object createInstance() {
        // Kind 1 builds an ApplicationModel from the application held by an AppHolder; any other
        // kind asks the held InstanceSource for the instance.
        return switch (kind) {
            case 1 -> {
                Application application = (Application) ((AppHolder) this.delegate).application;
                yield new ApplicationModel(application);
            }
            default -> {
                InstanceSource source = (InstanceSource) this.delegate;
                if (source == null) {
                    throw new IllegalStateException();
                }
                yield source.provide();
            }
        };
    }


    public static com.google.android.exoplayer2.drm.DrmSessionManager createDrmSession(GalleryUiRunnable source) {
        new DrmParams(21, (byte) 0);
        source.getClass();
        new HashMap<>();
        throw null;
    }

    private void handleMenu(MenuBuilder menu) {
    }

    /**
     * Requires a kind-4 instance, whose delegate is an AdRequestConfig; bundle must be non-null
     * because getBoolean is called on it.
     */
    public void setAdMobBundle(Bundle bundle) {
        AdRequestConfig config = (AdRequestConfig) this.delegate;

        config.getClass();
        String str = AdMobAdapter.class.getName();
        // The bundle is stored in the request extras under the adapter class's fully qualified
        // name.
        config.extras.putBundle(str, bundle);

        // When the bundle requests live ads on the emulator, the default test device added by the
        // kind-4 constructor is removed.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            config.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");

        }
    }


    @Override
    public void onMenuChanged(MenuBuilder menu, boolean z) {
        // A change in a submenu first closes the whole menu tree from its root, without the flag
        // set, before the callback is told.
        if (menu instanceof SubMenuEntry) {
            ((SubMenuEntry) menu).parent.getRoot().close(false);
        }

        MenuPresenterState presenter = (MenuPresenterState) this.delegate;


        // The change is forwarded only when the presenter has a callback set; otherwise it is
        // dropped.
        MenuHost callback = presenter.v;
        if (callback != null) {
            callback.onMenuChanged(menu, z);
        }
    }

    @Override
    public Object createFlow(Object obj) {
        EventData subscription = (EventData) obj;
        // Each call makes a new flow bound to this delegate, with the EventData passed as both the
        // second and third argument.
        return new SubscriptionFlow(this, subscription, subscription);
    }

    /**
     * millis is a wall-clock start time, so the recorded value is the elapsed time; for example, a
     * start of 1000 with a current time of 1250 records 250.
     */
    @Override
    public void recordTiming(int code, long millis) {
        ((MetricsSession) this.delegate).reporter.recordDuration(code, System.currentTimeMillis() - millis);
    }

    /**
     * Kind 10 reports the item as handled only when the toolbar's listener exists and returns
     * true. Every other kind expects a NavigationBarView delegate and always returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return switch (kind) {
            case 10 -> {
                ActionEvent listener = ((ToolbarMenuState) this.delegate).i0;
                if (listener != null && listener.onMenuItemSelected(menuBuilder, menuItem)) {
                    yield true;
                }
                yield false;
            }
            default -> {
                int labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_AUTO;
                ((NavigationBarView) delegate).getClass();

                yield false;
            }
        };
    }


    @Override
    public boolean onViewDrawerCheck(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        // Absolute gravity resolves start and end against the view's layout direction, so only
        // drawers with a horizontal edge are considered.
        if ((androidx.core.view.GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity, view.getLayoutDirection()) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) != 0) {
            // Mode 2 is DrawerLayout's locked-open mode, so a drawer locked open is left as it is
            // and the check returns false.
            if (drawerLayout.getDrawerLockMode(view) != 2) {
                drawerLayout.closeDrawer(view, true);
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the position forward by at most the remaining bytes and returns how far it moved; for
     * example, with 10 bytes remaining an offset of 25 skips 10. Because the minimum is taken as a
     * long before narrowing, a huge offset cannot overflow the int.
     */
    @Override
    public long skipBytes(long offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        int remaining = (int) Math.min((long) byteBuffer.remaining(), offset);
        ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        return remaining;
    }

    /**
     * Returns false for the presenter's own root menu t. Any other menu must be a SubMenuEntry:
     * its item id is stored in P, and the callback, if set, decides the result.
     */
    @Override
    public boolean onMenuPrepared(MenuBuilder menuBuilder) {
        MenuPresenterState toolbar = (MenuPresenterState) this.delegate;
        if (menuBuilder == toolbar.t) {
            return false;
        }

        toolbar.P = ((SubMenuEntry) menuBuilder).item.id;
        MenuHost callback = toolbar.v;
        return (callback != null) ? callback.onMenuPrepared(menuBuilder) : false;
    }

    /**
     * Records the elapsed time since millis in the same way as recordTiming, passes serial along
     * and leaves the two middle fields null.
     */
    @Override
    public void logEvent(int code, long millis, String serial) {
        ((MetricsSession) this.delegate).reporter.recordEvent(code, System.currentTimeMillis() - millis, null, null, serial);
    }

    /**
     * Only kind 10 reacts; for every other kind this does nothing.
     */
    @Override
    public void onMenuClosed(MenuBuilder menuBuilder) {
        switch (kind) {
            case 10 -> {
                ToolbarMenuState toolbar = (ToolbarMenuState) this.delegate;
                MenuPresenterState presenter = toolbar.r_3.K;
                // Owners are refreshed unless a presenter exists and its f() reports true.
                if (presenter == null || !presenter.f()) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so refresh calls that
                    // change the list cannot disturb the loop.
                    for (MenuEntry entry : (CopyOnWriteArrayList<MenuEntry>) toolbar.a0.t) {
                        entry.owner.refresh();
                    }
                }

                ActionEvent listener = toolbar.i0;
                if (listener != null) {
                    listener.onMenuClosed(menuBuilder);
                    return;
                }
                return;
            }

        }
    }


    /**
     * Masks the signed byte into 0 to 255, so a byte of -1 becomes 255. An empty buffer raises
     * EndOfDataException rather than the buffer's own underflow exception.
     */
    @Override
    public short readUnsignedByte() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }

    /**
     * Kind 6 opens AllImageActivity from the image viewer, and kind 5 opens PasswordActivity with
     * both extras false. Any other kind must hold a PhotoCollageActivity, which is finished.
     */
    @Override
    public void onContinue() {
        switch (this.kind) {
            case 6:
                Show_ImageActivity activity6 = (Show_ImageActivity) this.delegate;
                activity6.startActivity(new Intent(activity6, AllImageActivity.class));
                break;
            case 5:
                Folder_Image_activity currentActivity = (Folder_Image_activity) this.delegate;
                currentActivity.startActivity(new Intent(currentActivity, PasswordActivity.class)
                        .putExtra("isOpenPrivate", false)
                        .putExtra("Imagereturn", false));
                break;
            default:
                ((PhotoCollageActivity) this.delegate).finish();
                break;

        }
    }

    /**
     * Java evaluates the left operand first, so the first byte read is the high byte; for example,
     * bytes 0x12 then 0x34 give 0x1234.
     */
    @Override
    public int readUnsignedShort() throws EndOfDataException {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Copies up to length bytes into the start of buffer and returns the count. It returns -1 once
     * nothing is left, and also when length is 0.
     */
    @Override
    public int readBytes(int length, byte[] buffer) {
        ByteBuffer buffer1 = (ByteBuffer) this.delegate;
        int remaining = Math.min(length, buffer1.remaining());
        if (remaining == 0) {
            return -1;
        }
        buffer1.get(buffer, 0, remaining);
        return remaining;
    }


    /**
     * A non-empty payload replaces the controller token only while the overlay flag is off. The
     * event code then picks one of three actions: a named callback dispatched with an empty map, a
     * reset of token, session and active, or a failure callback carrying the code as its "error"
     * value. Any other code does nothing.
     */
    public void onOverlayEvent(OverlayEvent event) {
        OverlayController controller = (OverlayController) this.delegate;
        String payload = event.payload;
        if (!TextUtils.isEmpty(payload)) {
            FlagKey flag = Flags.overlayFlag;
            // The flag value is unboxed here, so it must be present and non-null in the map.
            if (!(Boolean) AdSettings.instance.flags.get(flag)) {
                controller.token = payload;
            }
        }
        int code = event.code;
        switch (code) {
            case 8152 -> controller.dispatch("onLMDOverlayOpened", new HashMap<String, String>());
            case 8153 -> controller.dispatch("onLMDOverlayClicked", new HashMap<String, String>());
            case 8155 -> controller.dispatch("onLMDOverlayClose", new HashMap<String, String>());
            case 8157 -> {
                controller.token = null;
                controller.session = null;
                controller.active = false;
            }
            case 8160, 8161, 8162 -> {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("error", String.valueOf(code));
                controller.dispatch("onLMDOverlayFailedToOpen", hashMap);
            }
            default -> {
            }
        }
    }


    /**
     * Kind 17 uses an EventProcessor and rejects any non-empty serial with an exception; an empty
     * serial logs an "_err" event with origin "auto" at the current time, and name is not used.
     * Every other kind uses a MeasurementService. There, an empty serial only logs a warning, and
     * only when an app context exists; a non-empty serial posts an EventLogRunnable to the
     * service's scheduler.
     */
    public void logAnalyticsEvent(String serial, String name, Bundle params) {
        boolean empty;
        if (this.kind == 17) {
            EventProcessor processor = (EventProcessor) this.delegate;
            empty = TextUtils.isEmpty(serial);
            if (!empty) {
                ((AppContext) processor.host).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            ((AppContext) processor.host).clock.getClass();
            processor.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        } else {

            empty = TextUtils.isEmpty(serial);
            MeasurementService service = (MeasurementService) this.delegate;
            if (empty) {
                AppContext context = service.appContext;
                if (context != null) {
                    AppLogger log = context.logger;
                    // Each logger is passed to ensureInitialized before any of its channels is
                    // used.
                    AppContext.ensureInitialized(log);
                    log.warnings.logValue(name, "AppId not known when logging event");
                }
            } else {
                service.getScheduler().post(new EventLogRunnable(this, serial, name, params, 18, false));
            }
        }
    }

    /**
     * Needs the kind-16 constructor, which stores an AppContext. Returns true only when the store
     * package's versionCode reaches the fixed minimum; a missing package source or any exception
     * is logged and gives false.
     */
    public boolean checkPlayStoreVersion() {
        AppContext appContext = (AppContext) this.delegate;
        try {
            AssetResourceLoader packageSource = PackageSourceHolder.getPackageSource(appContext.context);
            if (packageSource == null) {
                AppLogger logger = appContext.logger;
                AppContext.ensureInitialized(logger);
                logger.errors.logMessage("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageSource.getPackageInfo2(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            AppLogger logger2 = appContext.logger;
            AppContext.ensureInitialized(logger2);
            logger2.errors.logValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }


}
