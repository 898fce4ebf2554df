/*
 * Bundles many unrelated callbacks into one class. Each constructor records a kind and a target,
 * and most interface methods cast target to the type their caller needs, so an instance only works
 * for the methods that match what it was built with; a mismatch throws ClassCastException. Only
 * onContinue, onMenuItemSelected and onMenuOpened branch on kind, and the other methods ignore it.
 * The work ranges over opening activities, applying window insets to a navigation rail,
 * dispatching toolbar menu selections, fetching and caching remote settings over HTTP, reading
 * shorts from a byte buffer and driving RecyclerView add and move animations.
 */
package app.gallery2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.widget.ActionMenuView;
import app.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.recycler.anim.RecyclerView;

import ads.ContinueCallback;

import app.analytics.task.DefaultExtractorInput;
import app.appbar.ToolbarHost;
import app.async.AsyncResult;
import app.async.ResultSource;
import app.async.SuccessStep;
import app.async.util.Results;
import app.callbacks.ValueReceiver;
import app.collage.dialog.DialogOption;
import app.collage.dialog.OptionDialogListener;
import app.common.ResultPair;
import app.crash.parse.SettingsParser;
import app.crash.settings.AppSettings;
import app.crash.settings.SettingsCache;
import app.crash.settings.SettingsClient;
import app.crash.settings.SettingsManager;
import app.crash.settings.SettingsQuery;
import app.crash.time.Clock;
import app.events.CompletionListener;
import app.events.EventData;
import app.gallery.actions.ActionHandler;
import app.gallery.actions.Dispatcher;
import app.geometry.EdgeInsets;
import app.io.Streams;
import app.json.InstanceFactory;
import app.json.errors.JsonFormatError;
import app.json.write.JsonEncoderContext;
import app.json.write.JsonSettings;
import app.listeners.ResultListener;
import app.measurement.AppContext;
import app.measurement.AppLogger;
import model.MediaItem;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.net.HttpRequest;
import app.player.PlayerConstants;
import app.player.crypto.CryptoSettings;
import app.player.drm.KeySession;
import app.player.drm.KeySessionError;
import app.player.events.SessionEvents;
import app.recycler.anim.ItemMoveAnimator;
import app.recycler.anim.QueuedItemAnimator;
import app.services.ComponentFactory;
import app.stream.EventSink;
import app.stream.Mapper;
import app.stream.observe.EventObserver;
import app.tasks.BackActionTask;
import app.text.TextViewHelper;
import app.toolbar.MenuItemClickHandler;
import app.toolbar.ToolbarClickHandler;
import app.transform.BasicTransform;
import app.transform.versioned.VersionedTransform;
import app.ui.callbacks.ClickActionListener;
import app.viewsupport.InsetsSnapshot;
import app.viewsupport.ItemBounds;
import app.viewsupport.ViewSupport;
import app.widget.FabSize;
import app.widget.InsetsListener;
import app.widget.PaddingState;
import app.widget.ViewUtil;

import app.widget.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import app.widget.NavigationRailView;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Activities.Selection_Image_Activity;
import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.TemplateBaseDetailActivity;
import com.calvonix.privatephoto.Collage.CollagePhotoView;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.RecycleData.RecycleBinActivity;
import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;
import com.calvonix.privatephoto.Splash.LanguageActivity;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation: {@link #kind} selects the behaviour of the methods that serve
 * several callers, and {@link #target} holds the object the callback works on.
 */
public final class MultiTypeHandler implements ContinueCallback, ValueReceiver, SuccessStep, ComponentFactory, MenuCallback, OptionDialogListener, InstanceFactory, Mapper, FabSize, CompletionListener, KeySession, InsetsListener {
    /**
     * Set only by the constructors and never changed. Kinds 0, 4, 5 and 9 have their own branches,
     * and any other value takes the default branch of each switch.
     */
    public final int kind;
    /**
     * Public and mutable. The no-argument constructor leaves it null, so every method that
     * dereferences it then throws.
     */
    public Object target;

    /**
     * Kind 0 opens the recycle-bin viewer, kinds 4 and 5 finish their activity, and every other
     * kind routes onward from the language screen.
     */
    @Override
    public final void onContinue() {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = RecycleBinActivity.recycledList;
                // Here target is a ResultPair. Its code is the position in the static recycled
                // list, also sent as the posss extra, and its body is an ActionHandler whose
                // target is the launching RecycleBinActivity. A stale position throws
                // IndexOutOfBoundsException.
                ResultPair pair = (ResultPair) this.target;
                MediaItem mediaItem = (MediaItem) arrayList.get(pair.code);
                Intent intent = new Intent(((RecycleBinActivity) ((ActionHandler) pair.body).target), (Class<?>) RecycleImageShowActivity.class);
                intent.putExtra("image_img_name", mediaItem.name);
                intent.putExtra("IsPrivateList", true);
                intent.putExtra("posss", pair.code);
                intent.putExtra("recy_path", mediaItem.path);
                ((RecycleBinActivity) ((ActionHandler) pair.body).target).startActivity(intent);
                return;
            case 4:
                ((Selection_Image_Activity) this.target).finish();
                return;
            case 5:
                ((Show_ImageActivity) this.target).finish();
                return;
            default:
                ClickActionListener clickActionListener = (ClickActionListener) this.target;
                // Any kind other than 0, 4 and 5 lands here and expects a ClickActionListener
                // wrapping a LanguageActivity. The comparison is exact and case-sensitive, and a
                // null fromScreen throws NullPointerException.
                if (((LanguageActivity) clickActionListener.target).fromScreen.equals("Setting")) {
                    Intent intent2 = new Intent((LanguageActivity) clickActionListener.target, (Class<?>) SettingToolsActivity.class);
                    ((LanguageActivity) clickActionListener.target).startActivity(intent2);
                    ((LanguageActivity) clickActionListener.target).finish();
                    return;
                }
                ((LanguageActivity) clickActionListener.target).startActivity(new Intent((LanguageActivity) clickActionListener.target, (Class<?>) AllImageActivity.class).putExtra("isOpenToSplash", true));
                return;
        }
    }

    /**
     * Adds system-bar insets onto the padding passed in, edge by edge, then applies the result as
     * relative padding. The end edge is never adjusted, and the insets are returned unchanged.
     */
    @Override
    public final InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets, PaddingState padding) {
        EdgeInsets systemBars = insets.impl.getInsets(7);
        NavigationRailView navigationRailView = (NavigationRailView) this.target;
        // A null per-edge override falls back to fitsSystemWindows. Example: with the override
        // null, fitsSystemWindows true, padding top 8 and bar top 24, the top padding becomes 32;
        // an explicit FALSE leaves it at 8.
        Boolean bool = navigationRailView.paddingTopSystemWindowInsets;
        if ((bool != null ? bool.booleanValue() : navigationRailView.getFitsSystemWindows())) {
            padding.top += systemBars.top;
        }
        Boolean bool2 = navigationRailView.paddingBottomSystemWindowInsets;
        if ((bool2 != null ? bool2.booleanValue() : navigationRailView.getFitsSystemWindows())) {
            padding.bottom += systemBars.bottom;
        }
        Boolean bool3 = navigationRailView.paddingStartSystemWindowInsets;
        if ((bool3 != null ? bool3.booleanValue() : navigationRailView.getFitsSystemWindows())) {
            // Start maps to a physical side by layout direction: the right inset when the view is
            // right-to-left, the left inset otherwise.
            padding.start += ViewUtil.isRtl(view) ? systemBars.right : systemBars.left;
        }
        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        int overScrollMode = ViewSupport.OVER_SCROLL_ALWAYS;
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    /**
     * Only kind 9 can consume a selection. Every other kind only checks that target is a
     * NavigationView and returns false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.kind) {
            case 9:
                MenuItemClickHandler clickHandler = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                if (clickHandler != null) {
                    Toolbar toolbar = (Toolbar) ((BackActionTask) clickHandler).target;
                    // The copy-on-write list is iterated over a snapshot, so providers added or
                    // removed during dispatch do not disturb the loop. The first provider whose
                    // handler reports true stops it.
                    Iterator it = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
                    boolean handled = false;
                    while (it.hasNext()) {
                        if (((DefaultExtractorInput) it.next()).handler.dispatchSelection()) {
                            handled = true;
                            break;
                        }
                    }
                    // The toolbar's own listener gets the item only when no provider handled it,
                    // and it passes 0 and the item to the host window callback. A missing listener
                    // yields false.
                    if (!handled) {
                        ToolbarClickHandler toolbarClickHandler = toolbar.mOnMenuItemClickListener;
                        handled = toolbarClickHandler != null ? ((ToolbarHost) ((Dispatcher) toolbarClickHandler).target).window.callback.onMenuItemSelected(0, menuItem) : false;
                    }
                    return handled;
                }
                return false;
            default:
                ((NavigationView) this.target).getClass();
                return false;
        }
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions are the collapsed size, so the collapsed button is laid out with equal
        // width and height.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    /**
     * Whatever i is, it becomes the receiver's result code unchanged.
     */
    @Override
    public final void onResult(int i, Serializable serializable) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) serializable;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Replaces any listener already stored; AtomicReference.set makes the new one visible to other
     * threads that read the same reference.
     */
    @Override
    public final void setListener(ResultListener listener) {
        ((AtomicReference) this.target).set(listener);
    }

    @Override
    public final boolean onQuery(String str) {
        return false;
    }

    /**
     * Kind 9 forwards the open event to the ActionMenuView's builder callback when one is set; all
     * other kinds do nothing.
     */
    @Override
    public final void onMenuOpened(MenuModel menu) {
        switch (this.kind) {
            case 9:
                MenuCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (callback != null) {
                    callback.onMenuOpened(menu);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void ignoreMenu(MenuModel menu) {
    }

    /**
     * Entry i of the options dialog must exist or the lookup throws, and the dialog is then
     * dismissed whatever the action is.
     */
    @Override
    public final void onDialogResult(int i, int action) {
        TemplateBaseDetailActivity templateBaseDetailActivity = (TemplateBaseDetailActivity) this.target;
        DialogOption option = (DialogOption) templateBaseDetailActivity.optionsDialog.entries.get(i);
        templateBaseDetailActivity.optionsDialog.dialog.dismiss();
        // Only action 2 changes the collage: if the entity list exists, ArrayList.remove drops its
        // first null element, if there is one, and invalidate redraws the view.
        if (action == 2) {
            CollagePhotoView collagePhotoView = templateBaseDetailActivity.photoView;
            ArrayList arrayList2 = collagePhotoView.entities;
            if (arrayList2 != null) {
                arrayList2.remove((Object) null);
                collagePhotoView.invalidate();
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onShown(SessionEvents events) {
    }

    @Override
    public final void onHidden(SessionEvents events) {
    }

    /**
     * Wraps the event data and the target sink in one observer, attaches it to the data's channel,
     * and returns that same observer to the caller.
     */
    @Override
    public final Object startRequest(Object obj) {
        EventData eventData = (EventData) obj;
        EventObserver observer = new EventObserver(eventData, (EventSink) this.target);
        eventData.channel.attach(observer);
        return observer;
    }

    /**
     * Returns target itself, and throws ClassCastException if it is not a KeySessionError.
     */
    @Override
    public final KeySessionError getConfig() {
        return (KeySessionError) this.target;
    }

    @Override
    public final CryptoSettings getFallback() {
        return null;
    }

    /**
     * Width, height and both collapsed paddings below are read from the button on each call and
     * not cached here.
     */
    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final int getCollapsedPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getCollapsedPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final UUID getUuid() {
        return PlayerConstants.DEFAULT_UUID;
    }

    /**
     * Fetches remote settings and, on success, caches and publishes them; the argument is ignored.
     * The request gets two fixed headers plus those from the query. Only statuses 200 to 203 are
     * parsed. A 204, any other status, an IOException or a body that is not a JSON object leaves
     * settingsJson null, so nothing is stored and pendingResult is not completed here. In every
     * case the method returns a completed result of null.
     */
    @Override
    public final AsyncResult fetchSettings(Object obj) throws JSONException {
        Void unused = (Void) obj;
        SettingsManager manager = (SettingsManager) this.target;
        SettingsQuery query = manager.query;
        SettingsClient client = manager.client;
        // Each getClass call here and below only forces a NullPointerException if the client,
        // parser or cache is missing.
        client.getClass();
        FileWriter writer = null;
        JSONObject settingsJson = null;
        try {
            HashMap params = SettingsClient.buildQueryParams(query);
            HttpRequest request = new HttpRequest(client.url, params);
            HashMap headers = request.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.5.1");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            SettingsClient.applyHeaders(request, query);
            params.toString();
            ResultPair response = request.execute();
            int status = response.code;
            if (status == 200 || status == 201 || status == 202 || status == 203) {
                String body = (String) response.body;
                try {
                    settingsJson = new JSONObject(body);
                } catch (Exception e) {
                    // an unreadable body is treated as no settings
                }
            }
        } catch (IOException e) {
            // a failed request leaves the stored settings unchanged
        }
        if (settingsJson != null) {
            SettingsParser parser = manager.parser;
            parser.getClass();
            // A settings_version of 3 selects VersionedTransform, and any other number, for
            // example 2, selects BasicTransform. A missing or non-integer key throws JSONException
            // out of this method.
            AppSettings settings = (settingsJson.getInt("settings_version") != 3 ? new BasicTransform(9) : new VersionedTransform(9)).fromJson((Clock) parser.clock, settingsJson);
            long expiresAt = settings.expiresAtMillis;
            SettingsCache cache = manager.cache;
            cache.getClass();
            try {
                // expires_at is added to the JSON before saving, so the cached file carries the
                // computed expiry. Open or write failures are swallowed, and closeQuietly runs in
                // finally either way.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter(cache.file);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
            } finally {
                Streams.closeQuietly(writer);
            }
            settingsJson.toString();
            String instanceId = query.instanceId;
            // Stores the query's instance id; apply writes asynchronously, so this step does not
            // block.
            SharedPreferences.Editor editor = manager.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            // The new settings go into settingsRef before pendingResult is completed with them,
            // and both happen only after the file and the preferences are written.
            manager.settingsRef.set(settings);
            ((ResultSource) manager.pendingResult.get()).setResult(settings);
        }
        return Results.completed(null);
    }

    /**
     * Builds a fresh encoder from the JsonSettings target on each call, so no encoder state
     * carries over between values. An IOException is swallowed and whatever was written so far is
     * returned, possibly an empty string.
     */
    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonSettings settings = (JsonSettings) this.target;
            JsonEncoderContext encoder = new JsonEncoderContext(stringWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
            encoder.writeValue(obj);
            encoder.finish();
            encoder.out.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Reads at an absolute index from the big-endian buffer and leaves its position unchanged.
     * With the byte-array constructor, remaining() equals the limit: for limit 10, i = 8 reads
     * bytes 8 and 9, while i = 9 has only 1 byte left and returns -1. A negative i passes the
     * check, and getShort then throws IndexOutOfBoundsException.
     */
    public final short getShortAt(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() - i >= 2) {
            return byteBuffer.getShort(i);
        }
        return (short) -1;
    }

    /**
     * Animates a holder arriving at to, keeping it non-recyclable meanwhile. If from is given and
     * its top-left corner differs, as from (0, 100) to (0, 200), the change becomes a move. If
     * from is null or the corner matches, the animation is reset, alpha is set to 0 and the holder
     * is queued as a pending addition. The runner is posted unless animateMove returns false.
     */
    public final void animateAdd(RecyclerView.ViewHolder holder, ItemBounds from, ItemBounds to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        holder.setIsRecyclable(false);
        ItemMoveAnimator animator = (ItemMoveAnimator) recyclerView.mItemAnimator;
        animator.getClass();
        boolean started = true;
        // to is read only when from is non-null, so it may be null when from is null.
        if (from != null && (from.left != to.left || from.top != to.top)) {
            started = animator.animateMove(holder, from.left, from.top, to.left, to.top);
        } else {
            QueuedItemAnimator queuedAnimator = (QueuedItemAnimator) animator;
            queuedAnimator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            queuedAnimator.pendingAdditions.add(holder);
        }
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Handles a holder leaving its old bounds: first it is taken out of the scrap, tracked as
     * animating and made non-recyclable. from must be non-null, and a null to means the view's
     * current left and top.
     */
    public final void animateMove(RecyclerView.ViewHolder holder, ItemBounds from, ItemBounds to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.mRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setIsRecyclable(false);
        ItemMoveAnimator animator = (ItemMoveAnimator) recyclerView.mItemAnimator;
        animator.getClass();
        int fromLeft = from.left;
        int fromTop = from.top;
        View view = holder.itemView;
        int left = to == null ? view.getLeft() : to.left;
        int top = to == null ? view.getTop() : to.top;
        // A live holder that moved is laid out at the target with its size kept, for example from
        // (0, 0) to a view now at (0, 120), then animated from the old corner. The runner is
        // posted only if animateMove reports true. A removed holder, or one that did not move, is
        // queued for removal and the runner is always posted.
        if (!holder.isRemoved() && (fromLeft != left || fromTop != top)) {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            if (animator.animateMove(holder, fromLeft, fromTop, left, top)) {
                recyclerView.postAnimationRunner();
                return;
            }
            return;
        }
        QueuedItemAnimator queuedAnimator = (QueuedItemAnimator) animator;
        queuedAnimator.resetAnimation(holder);
        queuedAnimator.pendingRemovals.add(holder);
        recyclerView.postAnimationRunner();
    }

    /**
     * Obtains the app context for the service target with two null arguments, and checks that its
     * logger is initialized before returning it.
     */
    public final AppLogger createComponent() {
        AppContext appContext = AppContext.obtain((Service) this.target, null, null);
        AppLogger appLogger = appContext.logger;
        AppContext.checkInitialized(appLogger);
        return appLogger;
    }

    public MultiTypeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 18 targets the activity's default SharedPreferences, resolved once at construction.
     */
    public MultiTypeHandler(BaseActivity baseActivity) {
        this.kind = 18;
        this.target = PreferenceManager.getDefaultSharedPreferences(baseActivity);
    }

    /**
     * Kind 2 wraps the array without copying, so later writes to it show through, and the limit
     * hides bytes at index i and beyond from getShortAt. A limit larger than the array length
     * throws IllegalArgumentException.
     */
    public MultiTypeHandler(int i, byte[] bArr) {
        this.kind = 2;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * Kind 21 wraps the text view in a new helper for each instance.
     */
    public MultiTypeHandler(TextView textView) {
        this.kind = 21;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Kind 8 leaves target null, so the default branches of onContinue and onMenuItemSelected
     * would throw NullPointerException.
     */
    public MultiTypeHandler() {
        this.kind = 8;
    }

    /**
     * target must be a parameterized type whose first argument is a class. A type such as
     * EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet or a wildcard or
     * type-variable argument throws JsonFormatError. noneOf itself rejects a class that is not an
     * enum.
     */
    @Override
    public final Object createEnumSet() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonFormatError("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonFormatError("Invalid EnumSet type: " + type.toString());
    }
}
