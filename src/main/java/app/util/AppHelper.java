/*
 * Implements many unrelated callback interfaces in one class keyed by kind, though only
 * createCollection and toString read it; the other methods ignore it. The static helpers build a
 * fixed retry policy, turn picked document ids into MediaItem batches queued in
 * AppConstants.pendingBatches, and post duplicate groups to MultiHost. The instance methods report
 * errors that no subscriber handled and map java.util.logging levels to Android log priorities.
 * They also trim long stack traces, point media readers at asset slices, and wrap registrar
 * components.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;

import org.json.JSONObject;

import app.actions.LockHandle;
import app.buffers.DataBuffer;
import app.components.VaultClickListener;
import app.concurrent.ErrorHandler;
import app.config.ConfigContext;
import app.errors.UnhandledErrorException;
import app.files.AppConstants;
import app.files.PendingDelete;
import app.limits.RetryLimits;
import model.MediaItem;
import app.picker.PickResult;
import app.refresh.ListRefreshTask;
import app.registry.Registration;
import app.settings.GalleryUiRunnable;
import app.video.TrimVideoLaunch;
import app.web.WebViewResult;

import consent.DefaultModel;

public class AppHelper
        implements consent.BackgroundTask, callback.ResultCallback, app.imaging.BackgroundTask,
        app.settings.SettingsParser, app.actions.ActionClickListener, app.logging.LogSink,
        app.reports.TraceTrimmer, app.playback.SampleSource, app.web.ErrorLogConsumer,
        app.registry.RegistrationListener, app.registry.TimeSource, app.tasks.BackgroundTask {

    public final int kind;

    public AppHelper(int kind) {
        this.kind = kind;
    }


    /**
     * context is not read. The expiry is one hour (3,600,000 ms) after the current wall-clock
     * time, and all other arguments are fixed.
     */
    public static GalleryUiRunnable createRetryPolicy(ConfigContext context) {
        RetryLimits dateTaken = new RetryLimits(8, 11);
        ListRefreshTask listRefreshTask = new ListRefreshTask(true, false, false);
        return new GalleryUiRunnable(System.currentTimeMillis() + 3600000, dateTaken, listRefreshTask, 10.0D, 1.2D, 60);
    }


    /**
     * Each picked item's documentId is used as a file path. A non-empty pick becomes one list
     * appended to pendingBatches; an empty pick adds nothing.
     */
    public static void registerFileEntries(PickResult result) {
        try {
            List<PendingDelete> items = result.items;
            ArrayList<String> arrayList = new ArrayList<>();
            if (!items.isEmpty()) {
                for (int index = 0; index < items.size(); index++)
                    arrayList.add(items.get(index).documentId);
            }

            if (!arrayList.isEmpty()) {
                ArrayList<MediaItem> arrayList1 = new ArrayList<>();
                for (int index = 0; index < arrayList.size(); index++) {
                    File file = new File(arrayList.get(index));
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.path = file.getAbsolutePath();
                    mediaItem.name = file.getName();
                    mediaItem.selected = false;
                    mediaItem.isFavorite = false;
                    // For a missing file, File.lastModified returns 0, so such items still get
                    // added with a zero date.
                    mediaItem.dateModified = file.lastModified();
                    mediaItem.parentPath = file.getParent();
                    arrayList1.add(mediaItem);
                }
                AppConstants.pendingBatches.add(arrayList1);
            }
        } catch (Exception exception) {
            // failures while collecting the files are ignored
        }
    }

    /** Posts a group of similar photos, found by the background scan, on the app bus. */
    public static void publishGroup(groups.DuplicateGroup group) {
        app.media3.MultiHost.getInstance().push(group);
    }

    @Override
    public Object createInstance() {
        return new DefaultModel();
    }

    /**
     * The throwable is wrapped with its text appended to the message; a null error gets a
     * NullPointerException as cause so the wrapper always has one.
     */
    @Override
    public void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        ErrorHandler.report(
                new UnhandledErrorException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error,
                        error == null ? new NullPointerException() : error));
    }


    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Maps levels to android.util.Log priorities: below 500 gives 2 (VERBOSE), 500 to 799 gives 3
     * (DEBUG), 800 to 899 gives 4 (INFO), 900 to 999 gives 5 (WARN), and higher gives 6 (ERROR).
     * For example, Level.INFO (800) logs at 4.
     */
    @Override
    public void log(Level level, String str) {
        if (level != Level.OFF) {
            int intValue = level.intValue();
            Log.println(intValue < 800 ? intValue < 500 ? 2 : 3 : intValue < 900 ? 4 : intValue < 1000 ? 5 : 6, "EventBus", str);
        }
    }

    @Override
    public void onEventReceived(int i, Serializable serializable) {
    }

    @Override
    public void onRegistered(Registration registration) {
    }

    /**
     * Reads nothing from the launch or i; every call sets the same flags and returns the same
     * value.
     */
    @Override
    public int readData(TrimVideoLaunch trimVideoLaunch, DataBuffer buffer, int i) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void onIdle() {
    }

    /**
     * Traces of up to 1024 frames are returned unchanged. Longer ones keep the first 512 and last
     * 512 frames; for example, 3000 frames keep frames 0 to 511 and 2488 to 2999.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024)
            return stackTraceElementArr;
        StackTraceElement[] arrayOfStackTraceElement = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, arrayOfStackTraceElement, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, arrayOfStackTraceElement, 512, 512);
        return arrayOfStackTraceElement;
    }


    /**
     * object must be an AssetFileDescriptor; only its slice of the underlying file, from start
     * offset for length bytes, is read.
     */
    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public int getOffset(long index) {
        return 0;
    }

    @Override
    public void release(Registration registration) {
        registration.dispose();
    }

    /**
     * The JSON is not read; every parse returns a fresh copy of the fixed retry policy.
     */
    @Override
    public GalleryUiRunnable parseConfig(ConfigContext context, JSONObject jSONObject) {
        return AppHelper.createRetryPolicy(context);
    }

    /**
     * Same slice rule as setRetrieverDataSource, applied to a MediaExtractor.
     */
    @Override
    public void setExtractorDataSource(MediaExtractor mediaExtractor, Object i) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) i;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Flag 64 asks the package manager to fill in the signatures field; an unknown package throws
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 64);
        return packageInfo.signatures;
    }

    /**
     * Kinds 18 to 21 give, in order, an empty TreeSet, ArrayDeque, ConcurrentSkipListMap and
     * TreeMap; any other kind gives a WebViewResult(true).
     */
    @Override
    public Object createCollection() {
        return switch (kind) {
            case 18 -> new TreeSet<>();
            case 19 -> new ArrayDeque<>();
            case 20 -> new ConcurrentSkipListMap<>();
            case 21 -> new TreeMap<>();
            default -> new WebViewResult(true);
        };
    }

    public synchronized LockHandle getSyncLock() {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 4 has its own name; every other kind uses Object's default text.
        return switch (kind) {
            case 4 -> "EmptyAction";
            default -> super.toString();
        };
    }

    /**
     * Keeps the registrar's order. Each named component is copied with a VaultClickListener of
     * kind 14, built from its name and the original component, while name, types, dependencies,
     * mode, kind and events are kept. Unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList<app.components.GalleryUiRunnable> components = new ArrayList();
        for (app.components.GalleryUiRunnable component : (List<app.components.GalleryUiRunnable>) componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                VaultClickListener vaultClickListener = new VaultClickListener(14, str, component);
                component = new app.components.GalleryUiRunnable(str, component.types, component.dependencies, component.mode, component.kind, vaultClickListener, component.events);
            }
            components.add(component);
        }
        return components;
    }
}
