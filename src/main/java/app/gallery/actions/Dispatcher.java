/*
 * Routes many unrelated callbacks through one object: an integer kind and a target, both fixed at
 * construction, decide what each interface method does. Each method casts target to the type it
 * expects, so a method only works on an instance built with the matching constructor or kind. The
 * main paths handle gallery action events and list refreshes, apply window insets to a bottom
 * sheet or to an app bar content view, resume navigation after an ad flow, parse downloaded Lottie
 * animations through a file cache, log a request body as JSON, and map app set ID failures. No
 * state is shared beyond the two final fields, and no call order is needed after construction.
 */
package app.gallery.actions;

import a1.g_2;
import a1.h2_2;
import a1.n0_2;
import a1.u_2;
import a1.y0_2;

import app.analytics.task.t0_2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;

import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b1.v_2;

import b9.h_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;
import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.ImageEdit.AdjustActivity;
import com.calvonix.privatephoto.PrivateFav.FavoriteImgActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.PrivateFav.ResetSecQueActivity;
import com.calvonix.privatephoto.R;

import app.folder.DialogClickListener;
import app.folder.SettingClickListener;
import app.folder.ToolbarClickListener;

import app.ui.callbacks.j_2;

import app.holder.MediaGridAdapter;

import h9.m_2;

import app.gallery.CopyMoveCallback;
import app.gallery.PhotoGalleryFragment;
import app.gallery.FolderLoadTask;
import app.gallery.GridSpanLookup;
import app.gallery.MediaEventHandler;
import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;

import app.media.fr0;
import app.media.g10;
import app.media.jq0;
import app.media.n9;
import app.media.s11;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import k.z_2;

import model.MediaAddedEvent;
import model.MediaItem;
import model.SelectionChangedEvent;

import app.core.c4_2;

import r.k2_2;
import r.s2_2;

import ads.AdManager;
import ads.ContinueCallback;

import dialog.CopyMoveDialog;
import app.folder.DismissClickListener;

import ui.binding.RecycleDialogBinding;

public class Dispatcher implements g_2, w0.d, h_2, ContinueCallback, v_2, u_2, jq0, uj.b_2, k2_2, ya.a_2 {
    /**
     * Chooses the branch taken by d, h, onContinue and toString. The constructors set it once and
     * nothing changes it afterwards.
     */
    public final int kind;
    /**
     * The object the callbacks act on. Its runtime type must match the cast made by whichever
     * method is called, or that method throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here checks that the target suits the kind. A mismatch only shows up later, when a
     * method casts target.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds its own target from kind. Kind 15 gets an AudioAttributes builder, which
     * toAudioAttributesImpl needs. Kind 27 gets a CopyOnWriteArrayList, and any other kind gets a
     * ConcurrentHashMap.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new AudioAttributes.Builder();
                return;
            case 27:
                this.target = new CopyOnWriteArrayList();
                return;
            default:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
        }
    }

    public Dispatcher(c5.e holder) {
        this.kind = 6;
        // Copies holder.a into a new HashMap before wrapping it read-only, so later changes to
        // holder.a do not show through this snapshot.
        this.target = Collections.unmodifiableMap(new HashMap(holder.a));
    }

    public Dispatcher(Context context) {
        this.kind = 25;
        this.target = new fa.b_2(context);
    }

    /**
     * Kind 0 with the handler as target. parseComposition casts target to ActionHandler for its
     * cache-file work, so it needs an instance built here.
     */
    public Dispatcher(ActionHandler handler, zd.d fetcher) {
        this.kind = 0;
        this.target = handler;
    }

    public Dispatcher(ContentInfo contentInfo) {
        this.kind = 1;
        // getClass() throws NullPointerException on a null argument, so a null ContentInfo fails
        // at construction rather than at first use.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    /**
     * a, c, getFlags and i read straight from the wrapped ContentInfo, so they need the kind-1
     * constructor above.
     */
    @Override
    public ClipData a() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void b(Object obj) {
        // Casts obj to m_2 and passes it, wrapped in an n9, to the worker's f1. The worker's
        // monitor is held during the call, and y takes the same lock, so results and failures do
        // not interleave on one worker.
        s11 worker = (g10) this.target;
        m_2 result = (m_2) obj;
        synchronized (worker) {
            worker.f1(new n9(25, result));
        }
    }

    @Override
    public ContentInfo c() {
        return (ContentInfo) this.target;
    }

    @Override
    public void d(Object obj) {
        // Kind 19 treats obj as a MediaAddedEvent acting on a MediaGalleryFragment. Every other
        // kind treats it as a SelectionChangedEvent acting on a MediaListFragment.
        switch (this.kind) {
            case 19:
                MediaAddedEvent event = (MediaAddedEvent) obj;
                // The gallery acts only on events with state 0 while at least one item is
                // selected. Anything else is dropped silently.
                if (event.state == 0) {
                    MediaGalleryFragment fragment = (MediaGalleryFragment) this.target;
                    if (fragment.selectedCount != 0) {
                        // The action is matched case-insensitively against share, delete, Select,
                        // copy, move and MediaVault. An unknown action does nothing.
                        String action = event.action;
                        if (action.equalsIgnoreCase("share")) {
                            ArrayList items = fragment.displayItems;
                            // Gathers one FileProvider URI per selected MediaItem. Null entries
                            // and entries that are not MediaItem are skipped.
                            ArrayList uris = new ArrayList();
                            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i) != null && (items.get(i) instanceof MediaItem)) {
                                    MediaItem item = (MediaItem) items.get(i);
                                    if (item.selected) {
                                        // The authority is the package name plus ".provider". If
                                        // no provider with that authority covers the file's path,
                                        // getUriForFile throws IllegalArgumentException.
                                        uris.add(FileProvider.getUriForFile(fragment.getActivity(), fragment.getActivity().getPackageName() + ".provider", new File(item.path)));
                                    }
                                }
                            }
                            // A wildcard type lets any mix of selected images and videos go out in
                            // one SEND_MULTIPLE intent.
                            intent.setType("*/*");
                            // Without read access to the FileProvider URIs, receiving apps cannot
                            // open them.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The chooser's result returns to the fragment under request code 909.
                            fragment.startActivityForResult(Intent.createChooser(intent, fragment.getActivity().getString(R.string.txt_share_with_string)), 909);
                        } else if (action.equalsIgnoreCase("delete")) {
                            ArrayList items = fragment.displayItems;
                            // createDeleteRequest exists only from API 30. Below that, or when the
                            // recycle bin is on, the app shows its own confirmation dialog.
                            // Otherwise the system delete request asks the user directly.
                            if (Build.VERSION.SDK_INT < 30 || fragment.prefs.isRecycleBinEnabled()) {
                                Dialog dialog = new Dialog(fragment.getActivity(), R.style.WideDialog_Style);
                                // Feature 1 is Window.FEATURE_NO_TITLE, so only the inflated
                                // layout is shown.
                                dialog.requestWindowFeature(1);
                                dialog.setCancelable(true);
                                RecycleDialogBinding inflate = RecycleDialogBinding.inflate(fragment.getLayoutInflater());
                                dialog.setContentView(inflate.rootLayout);
                                dialog.setCanceledOnTouchOutside(true);
                                Window window = dialog.getWindow();
                                Objects.requireNonNull(window);
                                // A transparent window background means the inflated layout alone
                                // defines the dialog's visible shape.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                inflate.deleteButton.setOnClickListener(new DialogClickListener(fragment, dialog, 5));
                                inflate.cancelButton.setOnClickListener(new DismissClickListener(dialog, 16));
                                dialog.show();
                            } else {
                                // Builds MediaStore URIs for the selected files, using the video
                                // lookup for video items and the image lookup for the rest.
                                ArrayList<Uri> uris = new ArrayList<>();
                                for (int i = 0; i < items.size(); i++) {
                                    if (items.get(i) != null && (items.get(i) instanceof MediaItem)) {
                                        MediaItem item = (MediaItem) items.get(i);
                                        if (item.selected) {
                                            File file = new File(item.path);
                                            if (item.isVideo) {
                                                uris.add(fragment.getVideoUri(fragment.getActivity(), file.getPath()));
                                            } else {
                                                uris.add(fragment.getImageUri(file.getPath(), fragment.getActivity()));
                                            }
                                        }
                                    }
                                }
                                ContentResolver contentResolver = fragment.getActivity().getContentResolver();
                                try {
                                    // The request's IntentSender opens the system confirmation.
                                    // Its outcome returns under request code 2222, and a failure
                                    // to send is only recorded.
                                    IntentSender intentSender = MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender();
                                    try {
                                        fragment.startIntentSenderForResult(intentSender, 2222, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException sendException) {
                                        sendException.fillInStackTrace();
                                    }
                                } catch (SecurityException securityException) {
                                    securityException.fillInStackTrace();
                                    // If the system refuses with a recoverable exception, its user
                                    // action is launched under request code 2221 so the user can
                                    // grant access. Any other SecurityException is absorbed with
                                    // no further action.
                                    RecoverableSecurityException recoverableException = securityException instanceof RecoverableSecurityException ? (RecoverableSecurityException) securityException : null;
                                    if (Build.VERSION.SDK_INT >= 26 && recoverableException != null) {
                                        IntentSender actionSender = recoverableException.getUserAction().getActionIntent().getIntentSender();
                                        try {
                                            fragment.startIntentSenderForResult(actionSender, 2221, null, 0, 0, 0, null);
                                        } catch (IntentSender.SendIntentException sendException) {
                                            sendException.fillInStackTrace();
                                        }
                                    }
                                }
                            }
                        } else if (action.equalsIgnoreCase("Select")) {
                            // Select-all marks every MediaItem and totals count and size. For
                            // example, items of 100, 200 and 300 bytes give count 3 and totalSize
                            // 600 for the selection activity.
                            if (event.selectAll) {
                                ArrayList items = fragment.displayItems;
                                int count = 0;
                                long totalSize = 0;
                                for (int i = 0; i < items.size(); i++) {
                                    if (items.get(i) != null && (items.get(i) instanceof MediaItem)) {
                                        MediaItem item = (MediaItem) items.get(i);
                                        count++;
                                        totalSize += item.size;
                                        item.selected = true;
                                    }
                                }
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                MediaGalleryFragment.selectionActivity.updateSelectionState(false, true, count, totalSize);
                                // Storing the count keeps the fragment's own selectedCount in line
                                // with what the activity was just told.
                                fragment.selectedCount = count;
                            } else {
                                // Deselect tells the activity there are zero items, then clears
                                // the fragment's selection.
                                MediaGalleryFragment.selectionActivity.updateSelectionState(true, false, 0, 0L);
                                fragment.clearSelection();
                            }
                        } else if (action.equalsIgnoreCase("copy") || action.equalsIgnoreCase("move")) {
                            ArrayList items = fragment.displayItems;
                            // Snapshots the selected items for the dialog's callback, which
                            // performs the copy or move once a folder is chosen.
                            ArrayList selectedItems = new ArrayList();
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i) != null && (items.get(i) instanceof MediaItem)) {
                                    MediaItem item = (MediaItem) items.get(i);
                                    if (item.selected) {
                                        selectedItems.add(item);
                                    }
                                }
                            }
                            try {
                                // An exception while building or showing the dialog is swallowed,
                                // so a failure leaves the screen unchanged.
                                new CopyMoveDialog(fragment.getActivity(), action, event.folders, new CopyMoveCallback(fragment, action, selectedItems, 1)).show();
                            } catch (Exception unused) {
                            }
                        } else if (action.equalsIgnoreCase("MediaVault")) {
                            // With a password set, the user must confirm the lock first. Without
                            // one, an interstitial ad runs and the flow continues through an
                            // ActionHandler built around this dispatcher.
                            if (fragment.prefs.isPasswordSet()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                                builder.setTitle(R.string.are_txt_you_sure_want_to_lock_this_string);
                                builder.setMessage(R.string.lock_txt_msg_string);
                                builder.setCancelable(false);
                                builder.setPositiveButton(R.string.action_txt_lock_string, new app.gallery.DialogClickListener(1, fragment));
                                builder.setNegativeButton(fragment.getString(R.string.action_txt_cancel_string), new app.gallery.DismissClickListener(2));
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                // Dialog buttons exist only after show(), so recoloring must come
                                // after it. Here -2 is BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE.
                                alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.gray_color));
                                alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color_app_color));
                            } else {
                                AdManager.showInterstitial(fragment.getActivity(), new ActionHandler(17, this));
                            }
                        }
                    }
                }
                return;
            default:
                // The list fragment reacts only when the event reports a change.
                if (((SelectionChangedEvent) obj).changed) {
                    MediaListFragment listFragment = (MediaListFragment) this.target;
                    // Forces a three-column grid when the span differs. The span lookup is set
                    // before the new manager is attached, so the first layout already uses it.
                    if (listFragment.spanCount != 3) {
                        listFragment.spanCount = 3;
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(listFragment.getContext(), 3);
                        MediaGridAdapter gridAdapter = listFragment.mediaAdapter;
                        if (gridAdapter != null) {
                            gridAdapter.notifyDataSetChanged();
                        }
                        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(5, this));
                        ((FastScrollRecyclerList) listFragment.binding.recyclerList).setLayoutManager(gridLayoutManager);
                    }
                    // Copies the label preference into the fragment and the adapter. If no adapter
                    // exists yet, setupRecycler builds one, which presumably reads the fresh flag.
                    boolean showHeaders = listFragment.preferences.isLabelDisplayed();
                    listFragment.showHeaders = showHeaders;
                    MediaGridAdapter mediaAdapter = listFragment.mediaAdapter;
                    if (mediaAdapter != null) {
                        mediaAdapter.showHeaders = showHeaders;
                        mediaAdapter.notifyDataSetChanged();
                    } else {
                        listFragment.setupRecycler();
                    }
                    // A changed getFilterPhotos value triggers a full loadAllMedia. A changed sort
                    // order or sort-type flag alone only reruns FolderLoadTask. The stored values
                    // are updated before loading, so the next event does not reload for the same
                    // settings.
                    if (listFragment.sortOrder != listFragment.preferences.getFilterPhotos()) {
                        listFragment.sortOrder = listFragment.preferences.getFilterPhotos();
                        listFragment.viewMode = listFragment.preferences.getSortOrder();
                        listFragment.refreshEnabled = listFragment.preferences.isSortTypeEnabled();
                        listFragment.loadAllMedia();
                    } else if (listFragment.viewMode != listFragment.preferences.getSortOrder() || listFragment.refreshEnabled != listFragment.preferences.isSortTypeEnabled()) {
                        listFragment.viewMode = listFragment.preferences.getSortOrder();
                        listFragment.refreshEnabled = listFragment.preferences.isSortTypeEnabled();
                        try {
                            // The loader runs FolderLoadTask and reports to MediaEventHandler 5
                            // and 6. An exception while starting it is printed and otherwise
                            // ignored.
                            ih.b_2 loader = new rh.d(new FolderLoadTask(listFragment, 1));
                            loader.c(new qh.c_2(new MediaEventHandler(listFragment, 5), new MediaEventHandler(listFragment, 6)));
                        } catch (Exception loadException) {
                            try {
                                loadException.printStackTrace();
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void e(JsonWriter jsonWriter) throws IOException {
        // Writes a "params" object for a byte[] target. A body under 10000 bytes goes out as
        // Base64 text under "body". For example, a 12000-byte body writes only "bodydigest", the
        // MD5 of its Base64 text, plus "bodylength" 12000.
        Object marker = b9.i_2.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = b9.e.a(encoded, "MD5");
            // The digest field is left out when b9.e.a returns null. bodylength still records the
            // raw byte count either way.
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Forwards straight to the target's a().
     */
    @Override
    public void f() {
        ((t0_2) this.target).a();
    }

    @Override
    public boolean g(View view) {
        // Returns false without touching the view when the behaviour refuses the dismiss.
        // Otherwise it slides the view out by its full width, hides it and reports success.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = true;
        int overScrollMode = y0_2.OVER_SCROLL_ALWAYS;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (view.getLayoutDirection() != 1) {
            isRtl = false;
        }
        // The behaviour's direction cannot be read from outside its package, so its default (any
        // direction) is assumed.
        int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        // SWIPE_DIRECTION_ANY is neither 0 (start to end) nor 1 (end to start), so this test fails
        // and the view is offset to the right.
        if ((swipeDirection == 0 && isRtl) ? true : swipeDirection == 1 && !isRtl) {
            view.offsetLeftAndRight(-view.getWidth());
        } else {
            view.offsetLeftAndRight(view.getWidth());
        }
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public h2_2 h(View view, h2_2 insets) {
        // Kind 14 re-registers a bottom sheet callback for the new insets and returns them
        // unchanged. Any other kind adjusts a z_2 delegate's content view and status guard, then
        // passes on possibly modified insets.
        Object owner = this.target;
        switch (this.kind) {
            case 14:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) owner;
                // Removing the previous callback before storing the new one in j_2.current leaves
                // one callback per dialog registered after repeated inset passes.
                j_2 previousCallback = j_2.current.get(sheetDialog);
                if (previousCallback != null) {
                    sheetDialog.getBehavior().removeBottomSheetCallback(previousCallback);
                }
                j_2 newCallback = new j_2(sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet), insets);
                j_2.current.put(sheetDialog, newCallback);
                newCallback.e(sheetDialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = sheetDialog.getBehavior();
                j_2 currentCallback = j_2.current.get(sheetDialog);
                // addBottomSheetCallback keeps the same callback from being added twice.
                bottomSheetBehavior.addBottomSheetCallback(currentCallback);
                return insets;
            default:
                z_2 delegate = (z_2) owner;
                // The original top inset is kept so new insets are built only when the top value
                // actually changes.
                int originalTop = insets.d();
                delegate.getClass();
                int newTop = insets.d();
                View contentView = delegate.M;
                boolean showStatusGuard = false;
                // Work happens only when content view M exists and carries margin parameters.
                // Otherwise only the guard visibility below runs.
                if (contentView != null && (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.M.getLayoutParams();
                    boolean isShown = delegate.M.isShown();
                    boolean paramsChanged = true;
                    if (isShown) {
                        // The two rects are allocated on the first shown pass and reused, so
                        // repeated inset passes do not allocate.
                        if (delegate.u0 == null) {
                            delegate.u0 = new Rect();
                            delegate.v0 = new Rect();
                        }
                        Rect insetsRect = delegate.u0;
                        Rect localRect = delegate.v0;
                        // Fills the rect as left, top, right, bottom from b, d, c and a.
                        insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                        ViewGroup subDecor = delegate.S;
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = s2_2.a;
                            s2_2.a(subDecor, insetsRect, localRect);
                        } else {
                            // Look up the hidden View.computeFitSystemWindows once and reuse it
                            if (!s2_2.a) {
                                s2_2.a = true;
                                try {
                                    // The flag is set before the attempt, so a missing method is
                                    // looked up only once and b stays null. Later passes then skip
                                    // the call.
                                    Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    s2_2.b = declaredMethod;
                                    if (!declaredMethod.isAccessible()) {
                                        s2_2.b.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException unused) {
                                }
                            }
                            Method method = s2_2.b;
                            if (method != null) {
                                try {
                                    // Invocation failures are ignored, leaving insetsRect with the
                                    // raw inset values.
                                    method.invoke(subDecor, insetsRect, localRect);
                                } catch (Exception unused) {
                                }
                            }
                        }
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        ViewGroup decorGroup = delegate.S;
                        int overScrollMode = y0_2.OVER_SCROLL_ALWAYS;
                        h2_2 rootInsets = n0_2.a(decorGroup);
                        // Side insets of the decor's root, or zero when it has none. They become
                        // the guard's side margins.
                        int rootLeft = rootInsets == null ? 0 : rootInsets.b();
                        int rootRight = rootInsets == null ? 0 : rootInsets.c();
                        boolean marginsUpdated;
                        // Margins are rewritten only when they differ. marginsUpdated later
                        // decides whether setLayoutParams runs, which avoids needless layout
                        // requests.
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            marginsUpdated = true;
                        } else {
                            marginsUpdated = false;
                        }
                        Context context = delegate.B;
                        // The guard view is created the first time a positive top inset appears.
                        // It spans the width, is as tall as the top margin, and uses gravity 51
                        // (TOP | LEFT). addView with index -1 appends it.
                        if (top > 0 && delegate.U == null) {
                            delegate.U = new View(context);
                            delegate.U.setVisibility(View.GONE);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            delegate.S.addView(delegate.U, -1, layoutParams);
                        } else {
                            View existingGuard = delegate.U;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                // An existing guard is resized only when its height or side
                                // margins are stale.
                                if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = marginLayoutParams.topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.U.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View statusGuard = delegate.U;
                        if (statusGuard != null) {
                            showStatusGuard = true;
                        }
                        // The color is chosen while the guard is not yet visible. Bit 8192 is
                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and it selects the light guard color.
                        if (showStatusGuard && statusGuard.getVisibility() != View.VISIBLE) {
                            View guardView = delegate.U;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light) : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                        }
                        // Unless Z is set, a shown guard consumes the top inset. For example, a
                        // top of 63 becomes 0 so the content is not offset a second time.
                        if (!delegate.Z && showStatusGuard) {
                            newTop = 0;
                        }
                        paramsChanged = marginsUpdated;
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                    } else {
                        paramsChanged = false;
                    }
                    if (paramsChanged) {
                        delegate.M.setLayoutParams(marginLayoutParams);
                    }
                }
                // The guard's visibility is set on every pass, including when the content view is
                // missing, so it is VISIBLE only while showStatusGuard holds and GONE otherwise.
                View guardToUpdate = delegate.U;
                if (guardToUpdate != null) {
                    guardToUpdate.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
                }
                // Insets are rebuilt with only the top replaced, and only when it changed, before
                // being handed to y0_2.j.
                if (originalTop != newTop) {
                    insets = insets.f(insets.b(), newTop, insets.c(), insets.a());
                }
                return y0_2.j(view, insets);
        }
    }

    @Override
    public int i() {
        return ((ContentInfo) this.target).getSource();
    }

    public AudioAttributesImpl toAudioAttributesImpl() {
        // Each call builds a fresh AudioAttributes from the builder's current settings, so it
        // needs the kind-15 constructor.
        return AudioAttributesCompat.wrap(((AudioAttributes.Builder) this.target).build()).mImpl;
    }

    /**
     * Picks the format from content type or URL path: zip types or ".lottie" give ZIP, gzip types
     * or ".tgs" give GZIP, and anything else gives JSON. A null content type counts as JSON. With
     * a cache key, the stream is first written to a cache file and parsed from that file; without
     * one, it is parsed directly.
     */
    public LottieResult<LottieComposition> parseComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        FileExtension fileType;
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean contains = contentType.contains("application/zip");
        Object cache = this.target;
        // Splitting on "?" drops the query, so "anim.lottie?v=2" still ends with ".lottie" and
        // takes the ZIP path.
        if (contains || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            m4.b_2.a();
            fileType = FileExtension.ZIP;
            if (cacheKey != null) {
                // writeCacheFile consumes the network stream, so parsing must read the file it
                // returns rather than the original stream.
                ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(((ActionHandler) cache).writeCacheFile(url, inputStream, fileType)));
                LottieResult<LottieComposition> zipResult = LottieCompositionFactory.fromZipStreamSync(context, zipInputStream, url);
                if (cacheKey != null) {
                    ActionHandler handler = (ActionHandler) cache;
                    if (zipResult.getValue() != null) {
                        // The name built with true is the temporary one. Removing ".temp" from its
                        // path gives the final name, and the rename happens only when parsing
                        // produced a composition.
                        String cacheFileName = ActionHandler.buildCacheFileName(url, fileType, true);
                        File tempFile = new File(handler.getCacheDirectory(), cacheFileName);
                        String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
                        File finalFile = new File(finalPath);
                        boolean renamed = tempFile.renameTo(finalFile);
                        finalFile.toString();
                        m4.b_2.a();
                        if (!renamed) {
                            // A failed rename is only logged. The parsed result is still returned.
                            m4.b_2.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
                        }
                    }
                }
                return zipResult;
            }
            // Without a cache key the zip is read straight from the network stream, and Lottie
            // gets a null cache key.
            ZipInputStream zipStream = new ZipInputStream(inputStream);
            return LottieCompositionFactory.fromZipStreamSync(context, zipStream, null);
        }
        // The gzip branch decompresses and then parses the content as JSON, the same parser the
        // plain branch uses.
        if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            m4.b_2.a();
            fileType = FileExtension.GZIP;
            if (cacheKey != null) {
                GZIPInputStream gzipInputStream = new GZIPInputStream(new FileInputStream(((ActionHandler) cache).writeCacheFile(url, inputStream, fileType)));
                LottieResult<LottieComposition> gzipResult = LottieCompositionFactory.fromJsonInputStreamSync(gzipInputStream, url);
                if (cacheKey != null) {
                    ActionHandler handler = (ActionHandler) cache;
                    if (gzipResult.getValue() != null) {
                        String cacheFileName = ActionHandler.buildCacheFileName(url, fileType, true);
                        File tempFile = new File(handler.getCacheDirectory(), cacheFileName);
                        String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
                        File finalFile = new File(finalPath);
                        boolean renamed = tempFile.renameTo(finalFile);
                        finalFile.toString();
                        m4.b_2.a();
                        if (!renamed) {
                            m4.b_2.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
                        }
                    }
                }
                return gzipResult;
            }
            GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
            return LottieCompositionFactory.fromJsonInputStreamSync(gzipStream, null);
        }
        m4.b_2.a();
        fileType = FileExtension.JSON;
        // Plain JSON follows the same write, parse and rename sequence as the other two formats.
        if (cacheKey != null) {
            File cacheFile = ((ActionHandler) cache).writeCacheFile(url, inputStream, fileType);
            FileInputStream fileInputStream = new FileInputStream(cacheFile.getAbsolutePath());
            LottieResult<LottieComposition> jsonResult = LottieCompositionFactory.fromJsonInputStreamSync(fileInputStream, url);
            if (cacheKey != null) {
                ActionHandler handler = (ActionHandler) cache;
                if (jsonResult.getValue() != null) {
                    String cacheFileName = ActionHandler.buildCacheFileName(url, fileType, true);
                    File tempFile = new File(handler.getCacheDirectory(), cacheFileName);
                    String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
                    File finalFile = new File(finalPath);
                    boolean renamed = tempFile.renameTo(finalFile);
                    finalFile.toString();
                    m4.b_2.a();
                    if (!renamed) {
                        m4.b_2.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
                    }
                }
            }
            return jsonResult;
        }
        // With no cache key the JSON is parsed directly from the stream, with nothing cached.
        return LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
    }

    @Override
    public void onContinue() {
        // Resumes after the ad flow, either finishing an activity or opening the next screen.
        // Every kind not listed falls to the default, which casts target to ResetSecQueActivity.
        Object owner = this.target;
        switch (this.kind) {
            case 5:
                ((Duplicate_Activity) owner).finish();
                return;
            case 10:
                ToolbarClickListener toolbarClickListener = (ToolbarClickListener) owner;
                toolbarClickListener.activity.startActivity(new Intent(toolbarClickListener.activity, (Class<?>) FolderActivity.class));
                // overridePendingTransition(0, 0) switches the screen with no animation.
                toolbarClickListener.activity.overridePendingTransition(0, 0);
                return;
            case 11:
                SettingClickListener settingClickListener = (SettingClickListener) owner;
                settingClickListener.activity.startActivity(new Intent(settingClickListener.activity, (Class<?>) AllImageActivity.class));
                settingClickListener.activity.overridePendingTransition(0, 0);
                return;
            case 12:
                SettingClickListener passwordClickListener = (SettingClickListener) owner;
                // Opens PasswordActivity with isOpenPrivate true. Case 18 opens it with
                // isOpenPrivate false; both set Imagereturn false.
                passwordClickListener.activity.startActivity(new Intent(passwordClickListener.activity, (Class<?>) PasswordActivity.class).putExtra("isOpenPrivate", true).putExtra("Imagereturn", false));
                return;
            case 18:
                // Here the target is another dispatcher type whose own target is the
                // PhotoGalleryFragment that starts the activity.
                app.dispatch.Dispatcher dispatcher = (app.dispatch.Dispatcher) owner;
                ((PhotoGalleryFragment) dispatcher.target).startActivity(new Intent(((PhotoGalleryFragment) dispatcher.target).requireContext(), (Class<?>) PasswordActivity.class).putExtra("isOpenPrivate", false).putExtra("Imagereturn", false));
                return;
            case 21:
                ((AdjustActivity) owner).finish();
                return;
            case 28:
                ((FavoriteImgActivity) owner).finish();
                return;
            default:
                ((ResetSecQueActivity) owner).finish();
                return;
        }
    }

    @Override
    public Object q(ya.o_2 task) {
        // Returns the task unchanged if j() or d is set, or if g() does not give an s9.e.
        // Otherwise the status code picks the result.
        c4_2 client = (c4_2) this.target;
        if (task.j() || task.d || !(task.g() instanceof s9.e)) {
            return task;
        }
        int statusCode = ((s9.e) task.g()).r.r;
        // Codes 43001, 43002, 43003 and 17 fall back to the client's t.i(). Code 43000 gives an
        // internal-error exception and 15 a timeout exception. Any other code returns the task
        // unchanged.
        return (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) ? ((ka.e) client.t).i() : statusCode == 43000 ? oj.i_2.i(new Exception("Failed to get app set ID due to an internal error. Please try again later.")) : statusCode == 15 ? oj.i_2.i(new Exception("The operation to get app set ID timed out. Please try again later.")) : task;
    }

    @Override
    public String toString() {
        // Kind 1 prints the wrapped ContentInfo inside ContentInfoCompat{...}. Other kinds use
        // Object's default form.
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void y(Throwable throwable) {
        // The failure counterpart of b: the throwable's message, possibly null, is wrapped in an
        // fr0 and passed to f1 under the same worker lock.
        s11 worker = (g10) this.target;
        String message = throwable.getMessage();
        synchronized (worker) {
            worker.f1(new fr0(message, 8));
        }
    }
}
