/*
 * Routes callbacks from WebView messaging, window insets, menus, asset streams, gallery lists and
 * navigation buttons to the object held in target. The generic constructors take kind and target
 * from the caller. The specialised ones build a target themselves: an insets controller (kind 1),
 * content info (kind 6), a UUID (kind 11) or a map of animated values (kind 4). Methods that do
 * not switch on kind assume target already holds their own type. onPostMessage creates kind 24
 * adapters around message ports. getDefaultHolder is the only method that writes target after
 * construction.
 */
package app.webkit.compat;

import app.view.InsetsControllerImpl;
import app.view.ViewCompat;
import app.view.ViewListener;
import app.view.WindowInsetsCompat;

import app.support.TaskCallable;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.accessibility.ViewCommand;

import com.google.android.material.appbar.AppBarLayout;
import com.calvonix.privatephoto.Activities.Selection_Image_Activity;
import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.ImageEdit.AdjustActivity;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.PrivateFav.FavoriteActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;

import app.gallery.MediaListFragment;
import app.gallery.GridSpanLookup;
import app.gallery.ToolbarClickListener;
import app.gallery.MediaCallback;
import app.gallery.PhotoGalleryFragment;
import app.gallery.LoadCallable;
import app.holder.ItemClickListener;
import app.holder.MediaGridAdapter;

import app.media.ActiveSession;
import app.media.PopupMenuHelper;
import app.media.SessionBridge;

import ads.AdManager;
import ads.ContinueCallback;
import app.boundary.BoundaryCasts;
import app.callbacks.IndexedCallback;
import app.files.AppConstants;
import app.config.ConfigEntry;
import app.context.ContextHolder;
import rx.functions.Action1;
import app.fetch.AssetFetcher;
import app.fetch.FileAssetFetcher;
import app.folder.SettingClickListener;
import app.util.AppHelper;
import app.holder.DefaultHolder;
import app.holder.EmptyHolder;
import app.holder.Holder;
import app.holder.HolderProvider;
import app.inject.ObjectProvider;
import app.input.ContentInfoImpl;
import app.insets.InsetsControllerFallback;
import app.io.WrappingInputStream;
import app.lookup.ValueSupplier;
import model.MediaItem;
import model.SelectionChangedEvent;
import app.dispatch2.SecurityQuestionClickListener;
import app.dispatch2.VaultClickListener;
import app.reactive.Source;
import app.reactive.observers.ConsumerPair;
import app.reactive.ops.CallableSource;
import app.reactive.subject.ValueSubject;
import app.reactive.subject.ValueSubscription;
import app.reactive.util.Notifications;
import app.runtime.ContextFactory;
import app.session.SessionData;
import app.stream.BaseStreamOpener;
import app.stream.StreamOpener;
import app.stream.StreamType;
import app.sync.SessionSource;
import app.tasks.ContinuationCallback;
import app.tasks.Task;
import app.time.TimeSource;
import app.transport.PairHolder;
import app.util.MultiHolder;
import app.webkit.MessageData;

import selection.CheckedChangeListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.appcompat.PopupController;

import app.loader.AssetModelLoader;
import app.loader.AssetOpener;
import app.loader.ConfigHolder;
import app.loader.DecoderHolder;
import app.loader.ModelHolder;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.menu.MenuBuilder;
import app.menu.MenuHost;

/**
 * One class serves many callback interfaces. The value of kind picks the branch in call and
 * onContinue. Each method casts target to the type its kind expects, so a mismatched pairing fails
 * with ClassCastException.
 */
public final class DispatchAdapter implements WebMessageListenerBoundaryInterface, HolderProvider, ViewListener, Action1, StreamOpener, ContinueCallback, ItemClickListener, ObjectProvider, ContinuationCallback, ViewCommand, MenuHost, SessionSource, ValueSupplier, ModelHolder, AssetOpener, CheckedChangeListener {

    /**
     * Fixed at construction. call sends kind 5 to the subject-replay branch and every other kind
     * to the gallery branch. onContinue handles kinds 8, 9, 10, 14, 19, 26 and 27, and sends every
     * other kind to its default branch.
     */
    public final int kind;
    /**
     * Not final, because getDefaultHolder fills it lazily when it starts out null.
     */
    public Object target;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    public DispatchAdapter(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    /**
     * Kind 1 insets controller. From API 30 it is an InsetsControllerImpl with its view set;
     * earlier releases get InsetsControllerFallback.
     */
    public DispatchAdapter(View view) {
        this.kind = 1;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl controllerImpl = new InsetsControllerImpl(1, view);
            controllerImpl.view = view;
            this.target = controllerImpl;
        } else {
            this.target = new InsetsControllerFallback(1, view);
        }
    }

    /**
     * Kind 1 as well, but it wraps an existing platform WindowInsetsController instead of
     * resolving one from a view.
     */
    public DispatchAdapter(WindowInsetsController value) {
        this.kind = 1;
        this.target = new InsetsControllerImpl(1, null);
        ((InsetsControllerImpl) this.target).controller = value;
    }

    /**
     * Kind 6 content info: a ContentInfoImpl from API 25, otherwise a MultiHolder carrying the
     * same uri, description and link.
     */
    public DispatchAdapter(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoImpl(uri, description, linkUri);
        } else {
            this.target = new MultiHolder(uri, description, linkUri, 9);
        }
    }

    /**
     * Kind 11 keeps only the UUID as its target.
     */
    public DispatchAdapter(UUID uuid, int value, byte[] bytes) {
        this.kind = 11;
        this.target = uuid;
    }

    /**
     * Kind 4 target: a map from each view to a map of property names to float arrays, which
     * getAnimatedValue reads.
     */
    public DispatchAdapter() {
        this.kind = 4;
        this.target = new HashMap();
    }

    @Override
    public DecoderHolder createAssetLoader(ConfigHolder data) {
        // target must be an AssetManager; this adapter is handed to the loader together with it.
        return new AssetModelLoader((AssetManager) this.target, this);
    }

    @Override
    public Holder getDefaultHolder(int type) {
        // Type 5 always gets the shared EmptyHolder. Any other type gets one DefaultHolder,
        // created the first time it is needed and then kept in target, so later calls return the
        // same instance.
        Holder result;
        if (type == 5) {
            result = EmptyHolder.instance;
        } else {
            if (((DefaultHolder) this.target) == null) {
                this.target = new DefaultHolder();
            }
            result = (DefaultHolder) this.target;
        }
        return result;
    }

    @Override
    public AssetFetcher createFontProvider(AssetManager data, String path) {
        return new FileAssetFetcher(data, path, 1);
    }

    @Override
    public void onMenuChanged(MenuBuilder menu, boolean flag) {
        ((PopupController) this.target).closeActionMenu(menu);
    }

    @Override
    public void call(Object object) {

        // Kind 5 replays a subject's current value to a subscription. Every other kind treats the
        // argument as a SelectionChangedEvent for a PhotoGalleryFragment.
        switch (this.kind) {
            case 5:
                ValueSubscription subscription = (ValueSubscription) object;

                Serializable value = ((ValueSubject) this.target).value;
                Notifications notifications = ((ValueSubject) this.target).notifier;
                // The emission is claimed only if the subscription is still pending and nobody
                // else is emitting. emitting is set only when there is a value to deliver, so a
                // null value just clears pending.
                synchronized (subscription) {
                    if (subscription.pending && !subscription.emitting) {
                        subscription.pending = false;
                        subscription.emitting = value != null;
                    } else {
                        return;
                    }
                }
                if (value != null) {
                    boolean first = true;
                    List queue = null;
                    boolean release = false;
                    try {
                        // The first pass delivers the current value. Later passes deliver items
                        // other threads queued while delivery ran, skipping nulls. The loop ends
                        // when the snapshot taken under the lock is empty.
                        while (true) {
                            if (queue != null) {
                                for (Object m : queue) {
                                    if (m != null) {
                                        // getClass throws NullPointerException if the subject has
                                        // no notifier, before anything is delivered.
                                        notifications.getClass();
                                        Notifications.deliver(subscription.subscriber, m);
                                    }
                                }
                            }
                            if (first) {
                                notifications.getClass();
                                Notifications.deliver(subscription.subscriber, value);
                                first = false;
                            }
                            synchronized (subscription) {
                                List pendingSnapshot = subscription.queue;
                                subscription.queue = null;
                                queue = pendingSnapshot;
                                if (queue == null) {
                                    subscription.emitting = false;
                                    // release is set so the finally block does not clear emitting
                                    // a second time.
                                    release = true;
                                    return;
                                }
                            }
                        }
                    } finally {
                        // an exception while delivering must not leave the subscription marked as emitting
                        if (!release) {
                            synchronized (subscription) {
                                subscription.emitting = false;
                            }
                        }
                    }
                }
                return;
            default:
                SelectionChangedEvent ev = (SelectionChangedEvent) object;

                if (ev.changed) {
                    PhotoGalleryFragment f = (PhotoGalleryFragment) this.target;
                    Context context = f.requireContext();

                    // The grid is rebuilt on every change, so an updated column count takes
                    // effect. The span lookup receives this adapter.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, f.columnCount);
                    layoutManager.setSpanSizeLookup(new GridSpanLookup(1, this));

                    ((FastScrollRecyclerList) f.binding.mediaList).setLayoutManager(layoutManager);

                    f.groupByDate = f.prefs.isLabelDisplayed();
                    // An existing adapter only needs its header flag switched and a full refresh;
                    // without one, the recycler view is set up from scratch.
                    if (f.adapter != null) {
                        MediaGridAdapter photoGridAdapter = f.adapter;
                        photoGridAdapter.showHeaders = f.groupByDate;

                        photoGridAdapter.notifyDataSetChanged();
                    } else {
                        f.setupRecyclerView();
                    }

                    // A changed photo filter forces a full album reload, after syncing viewMode
                    // and showImages. If only sort order or sort type changed, the displayed items
                    // are cleared and reloaded through a CallableSource, and both MediaCallback
                    // consumers receive the result.
                    if (f.sortMode != f.prefs.getFilterPhotos()) {
                        f.sortMode = f.prefs.getFilterPhotos();

                        f.viewMode = f.prefs.getSortOrder();
                        f.showImages = f.prefs.isSortTypeEnabled();
                        f.loadAlbums();
                    } else if (f.viewMode != f.prefs.getSortOrder() || f.showImages != f.prefs.isSortTypeEnabled()) {
                        f.viewMode = f.prefs.getSortOrder();
                        f.showImages = f.prefs.isSortTypeEnabled();
                        try {
                            f.displayItems.clear();
                            try {
                                Source observable = new CallableSource(new LoadCallable(f, 0));
                                observable.subscribe(new ConsumerPair(new MediaCallback(f, 1), new MediaCallback(f, 2)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (Exception ex) {

                        }
                    }

                }
                return;
        }
    }

    /**
     * Returns NaN when the view has no entry, the property is missing, the array is null or the
     * array is empty; otherwise it returns the first element. Example: {view: {"alpha": [0.5,
     * 1.0]}} gives 0.5 for "alpha".
     */
    public float getAnimatedValue(View view, String propertyName) {
        if (!((HashMap) this.target).containsKey(view)) {
            return Float.NaN;
        }
        HashMap map = (HashMap) ((HashMap) this.target).get(view);
        if (map != null && map.containsKey(propertyName)) {
            float[] values = (float[]) map.get(propertyName);
            if (values == null) {
                return Float.NaN;
            }
            if (values.length > 0) {
                return values[0];
            }
            return Float.NaN;
        }
        return Float.NaN;
    }

    @Override
    public boolean goToPreviousPage(View view) {
        // The index comes from the view passed in, but the page is changed on the pager held by
        // the PopupMenuHelper. Example: current item 3 moves to 2, with smooth scrolling.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((PopupMenuHelper) this.target).pagerView;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem, true);
        }
        // Returns true even when user input is disabled and the page did not move.
        return true;
    }


    @Override
    public Object get() {
        // Each call builds a new ContextFactory from the held context.
        return new ContextFactory((Context) ((ContextHolder) this.target).context, new TimeSource(15), new AppHelper(15));
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises listener support and array-buffer payloads; onPostMessage decodes both
        // payload forms.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Insets count only when the app bar fits system windows. AppBarLayout keeps the stored insets
     * and its top inset private (its own insets listener keeps them), so layout and the draw flag
     * are updated on every call, the flag from the public status-bar foreground. The insets are
     * always returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onWindowInsets(View v, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        WindowInsetsCompat rootWindowInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        boolean drawStatusBar = appBarLayout.getStatusBarForeground() != null && rootWindowInsets != null;
        appBarLayout.setWillNotDraw(!drawStatusBar);
        appBarLayout.requestLayout();
        return insets;
    }

    @Override
    public boolean onMenuPrepared(MenuBuilder menu) {
        // A missing window callback is skipped; true is returned either way.
        Window.Callback windowCallback = ((PopupController) this.target).window.getCallback();
        if (windowCallback != null) {
            windowCallback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public InputStream openStream(String str) throws IOException {
        BaseStreamOpener opener = (BaseStreamOpener) this.target;
        InputStream inputStream = opener.openStream(str);
        // Only names whose StreamType ordinal is 0 or 1 get wrapped in WrappingInputStream; all
        // other streams are returned as the opener produced them.
        int iOrdinal = StreamType.fromName(str).ordinal();
        if (iOrdinal != 0 && iOrdinal != 1) {
            return inputStream;
        }
        return new WrappingInputStream(inputStream);
    }

    @Override
    public void onContinue() {
        switch (this.kind) {
            // Cases 8, 9 and 14 call overridePendingTransition(0, 0), so the new screen appears
            // without a transition animation; case 8 also finishes the folder screen.
            case 8:
                FolderActivity folderActivity = (FolderActivity) this.target;
                folderActivity.startActivity(new Intent(folderActivity, AllImageActivity.class));
                folderActivity.overridePendingTransition(0, 0);
                folderActivity.finish();
                break;
            case 9:
                SettingClickListener folderClickListener = (SettingClickListener) this.target;
                folderClickListener.activity.startActivity(new Intent(folderClickListener.activity, AllVideosActivity.class));
                folderClickListener.activity.overridePendingTransition(0, 0);
                break;
            case 10:
                SettingClickListener settingClickListener = (SettingClickListener) this.target;
                settingClickListener.activity.startActivity(new Intent(settingClickListener.activity, FavoriteActivity.class));
                break;
            case 14:
                ToolbarClickListener toolbarClickListener = (ToolbarClickListener) this.target;
                toolbarClickListener.activity.startActivity(new Intent(toolbarClickListener.activity, AllVideosActivity.class));
                toolbarClickListener.activity.overridePendingTransition(0, 0);
                break;
            case 19:
                // The adjust screen is opened through cropLauncher, so its result returns to the
                // edit activity, with the image path and Type 1 as extras.
                GlryImageEditActivity glryImageEditActivity = (GlryImageEditActivity) this.target;
                Intent intentPutExtra = new Intent(glryImageEditActivity, AdjustActivity.class).putExtra("EditImageModel", glryImageEditActivity.imagePath);
                glryImageEditActivity.cropLauncher.launch(intentPutExtra.putExtra("Type", 1));
                break;
            case 26:
                ((PasswordActivity) this.target).finish();
                break;
            case 27:

                SecurityQuestionClickListener securityQuestionClickListener = (SecurityQuestionClickListener) this.target;
                securityQuestionClickListener.activity.startActivity(new Intent(securityQuestionClickListener.activity, PasswordActivity.class).putExtra("resetPass", true));
                // -1 is Activity.RESULT_OK, reported to the caller before this screen closes.
                securityQuestionClickListener.activity.setResult(-1);
                securityQuestionClickListener.activity.finish();
                break;
            default:
                // Every kind not listed above lands here and must hold a VaultClickListener, or
                // the cast fails.
                VaultClickListener vaultClickListener = (VaultClickListener) this.target;
                vaultClickListener.activity.startActivity(new Intent(vaultClickListener.activity, Selection_Image_Activity.class));
                break;
        }
    }

    @Override
    public Object createSession() {
        PairHolder pairHolder = (PairHolder) this.target;
        // first must be a ConfigEntry and second a MultiHolder, or the casts fail.
        return new SessionData((ConfigEntry) pairHolder.first, (MultiHolder) pairHolder.second);
    }

    @Override
    public void onItemClick(int position) {
        MediaListFragment mediaListFragment = (MediaListFragment) this.target;
        Object obj = mediaListFragment.displayItems.get(position);
        // Positions holding anything other than a MediaItem, such as date headers, are ignored.
        if (obj instanceof MediaItem) {
            MediaItem MediaItem = (MediaItem) obj;
            // In selection mode a tap only toggles this item's checked state, refreshes its row
            // and updates the selection display.
            if (MediaItem.selectionMode) {
                if (MediaItem.selected) {
                    MediaItem.selected = false;
                } else {
                    MediaItem.selected = true;
                }
                mediaListFragment.mediaAdapter.notifyItemChanged(position);

                MediaListFragment.updateSelection(mediaListFragment);
                return;
            }
            ArrayList<MediaItem> list = new ArrayList();
            int TypeObject = -1;
            // Builds a list of media items only and converts the adapter position into an index in
            // that list. Example: [header, A, B, header, C] with position 4 gives list [A, B, C]
            // and index 2.
            for (int iRepos = 0; iRepos < mediaListFragment.displayItems.size(); iRepos++) {
                if (mediaListFragment.displayItems.get(iRepos) instanceof MediaItem) {

                    list.add((MediaItem) mediaListFragment.displayItems.get(iRepos));
                    if (position == iRepos) {

                        TypeObject = list.size() - 1;
                    }
                }
            }
            ArrayList<MediaItem> list2 = new ArrayList();
            // The viewer's shared item list is replaced with a new copy before the interstitial. The
            // callback then receives the mapped index.
            AppConstants.mediaItems = list2;
            list2.addAll(list);
            AdManager.showInterstitial(mediaListFragment.getActivity(), new IndexedCallback(this, TypeObject, 5));
        }
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface toBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] messagePorts2 = toBoundaryInterface.getPorts();
        // Each port is wrapped in a kind 24 adapter holding its boundary interface.
        DispatchAdapter[] ports = new DispatchAdapter[messagePorts2.length];
        for (int i = 0; i < messagePorts2.length; i++) {
            DispatchAdapter port = new DispatchAdapter(24);
            port.target = (WebMessagePortBoundaryInterface) BoundaryCasts.cast(WebMessagePortBoundaryInterface.class, messagePorts2[i]);
            ports[i] = port;
        }
        MessageData message;
        // With payload support, type 0 is read as a string and type 1 as an array buffer; any
        // other type leaves message null and the post is ignored. Without payload support, the
        // data is read as a legacy string.
        if (Features.messagePayload.isEnabled()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryCasts.cast(WebMessagePayloadBoundaryInterface.class, toBoundaryInterface.getMessagePayload());
            int payloadType = payload.getType();
            if (payloadType != 0) {
                if (payloadType != 1) {
                    message = null;
                } else {
                    message = new MessageData(payload.getAsArrayBuffer());
                }
            } else {
                message = new MessageData(payload.getAsString());
            }
        } else {
            message = new MessageData(toBoundaryInterface.getData());
        }

        if (message != null) {
            JsReplyProxyBoundaryInterface boundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.cast(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer returns the reply proxy already attached to this boundary object, or
            // creates one with the given factory.
            ReplyProxy replyProxy = (ReplyProxy) boundaryInterface.getOrCreatePeer(new TaskCallable(3, boundaryInterface));
            SessionBridge bridge = (SessionBridge) this.target;
            int accessorType = message.type;
            // Only string messages are accepted; an array buffer message throws
            // IllegalStateException.
            if (accessorType != 0) {
                throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ").append(accessorType != 0 ? accessorType != 1 ? "Unknown" : "ArrayBuffer" : "String").append(" expected, but got ").append("String").toString());
            }
            String str = message.text;
            try {
                // Expects JSON such as {"method":"startSession","data":{"adSessionId":"x"}}. A
                // missing key or malformed text throws JSONException, which is swallowed, so the
                // message is dropped.
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("method");
                String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                boolean zEquals = string.equals("startSession");
                PopupMenuHelper helper = (PopupMenuHelper) bridge.helper;
                // finishSession closes and removes the session stored under that id, if there is
                // one. Methods other than startSession and finishSession are ignored.
                if (!zEquals) {
                    if (string.equals("finishSession")) {
                        ActiveSession session = (ActiveSession) ((HashMap) helper.sessionMap).get(string2);
                        if (session != null) {
                            session.close();
                            ((HashMap) helper.sessionMap).remove(string2);
                        }

                    }
                } else {
                    PopupMenuHelper.startSession(helper, string2);
                }
            } catch (JSONException unused2) {

            }
        }
    }

    @Override
    public void onItemLongClick(int position) {
        MediaListFragment mediaListFragment = (MediaListFragment) this.target;
        Object mediaPosition = mediaListFragment.displayItems.get(position);
        if (mediaPosition instanceof MediaItem) {
            MediaItem MediaItem = (MediaItem) mediaPosition;
            // A long press turns on selection mode for every media item in the list, not just the
            // one pressed. Then the pressed item is selected and the whole list is refreshed.
            for (int i = 0; i < mediaListFragment.displayItems.size(); i++) {
                if (mediaListFragment.displayItems.get(i) != null) {
                    Object obj2 = mediaListFragment.displayItems.get(i);
                    if (obj2 instanceof MediaItem) {
                        ((MediaItem) obj2).selectionMode = true;
                    }
                }
            }
            MediaItem.selectionMode = true;
            MediaItem.selected = true;
            mediaListFragment.mediaAdapter.notifyDataSetChanged();

            MediaListFragment.updateSelection(mediaListFragment);
        }
    }

    @Override
    public Object runCallable(Task task) throws Exception {
        // target must be a Callable. Its exceptions propagate to the caller, and the task argument
        // is not consulted.
        return ((Callable) this.target).call();
    }
}
