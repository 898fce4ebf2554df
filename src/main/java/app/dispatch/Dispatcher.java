/*
 * Dispatcher is one callback class that stands in for many listener interfaces, and the kind
 * passed at construction picks which behaviour an instance carries out. Each method casts the
 * shared target field to the type that behaviour expects, so the kind and the target must be
 * paired correctly when the object is built. The largest paths handle gallery toolbar actions
 * (share, delete, select, copy or move, lock into the vault) and refresh a media grid after its
 * display preferences change. Other methods open the next screen after an interstitial ad closes,
 * show or hide the soft keyboard, react to window insets on a coordinator layout and a bottom bar,
 * advance a pager, and open paths for reading. Several interface methods return fixed values and
 * do not read the kind at all.
 */
package app.dispatch;

import a1.e2_2;
import a1.h2_2;
import a1.u_2;
import a1.y0_2;
import a1.z_2;

import app.holder.MediaGridAdapter;

import ads.AdManager;
import ads.InterstitialCallback;

import android.animation.Animator;
import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import b1.v_2;

import callback.CallbackDispatcher;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;
import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.ImageEdit.GlryRotateImageActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.PrivateFav.SettingPrivateActivity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;
import com.calvonix.privatephoto.R;

import ui.binding.RecycleDialogBinding;

import dialog.CopyMoveDialog;
import app.folder.DismissClickListener;

import g5.e;

import app.gallery.CopyMoveCallback;
import app.gallery.DialogClickListener;
import app.gallery.FilterCallable;
import app.gallery.GridSpanLookup;
import app.gallery.MediaGalleryFragment;
import app.gallery.PhotoGalleryFragment;
import app.gallery.ToolbarClickListener;
import app.gallery.UiResultCallback;

import app.folder.AllVideosClickListener;
import app.folder.SettingClickListener;

import app.media.np;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import m5.a0_2;
import m5.b0_2;
import m5.h0_2;
import m5.i0_2;
import m5.n0_2;

import model.MediaItem;
import model.SelectionChangedEvent;
import model.MediaAddedEvent;

import app.core.y3_2;

import androidx.appcompat.view.menu.MenuBuilder;

import r.r0_2;

import app.dispatch2.SecurityQuestionClickListener;

import vb.d0_2;
import vb.e0_2;

import ya.o_2;

import z7.f_2;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour an instance performs.
 */
public class Dispatcher implements ya.c_2, f_2, d0_2, kf.c_2, InterstitialCallback, uj.b_2, v_2, r0_2, MenuBuilder.Callback, u_2, b0_2, m5.a_2 {
    public static volatile Dispatcher instance;
    /**
     * Fixed for the life of the instance; A, d, onAdClosed and the one-argument constructor branch
     * on it, while most other methods ignore it and rely only on the target's type.
     */
    public final int kind;
    /**
     * Its runtime type depends on the kind, and each method casts it without checking, so a
     * mismatched target fails with ClassCastException at the first call.
     */
    public Object target;

    /**
     * Used when the caller already has the object the chosen behaviour acts on, such as a
     * fragment, activity, view or listener.
     */
    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public a0_2 A(h0_2 configKeyHolder) {
        // Only kind 28 builds an asset-backed result from an AssetManager target; every other kind
        // treats the target as Resources, and the configKeyHolder argument is never read.
        int value = this.kind;

        if (value != 28) {
            return new i0_2((Resources) this.target, n0_2.b);
        }
        return new m5.b_2((AssetManager) this.target, this);

    }

    @Override
    public void C(o_2 task) {
        // A non-null exception from the task wins over everything else and is converted by y3_2.d
        // before being handed to g on the target.
        Exception exception = task.g();
        if (exception == null) {
            // With no exception, the task's d flag chooses between calling p with null and passing
            // the task's h() result to g; each branch returns at once so g is not called twice.
            if (task.d) {
                ((si.f_2) this.target).p(null);
                return;
            } else {
                ((si.f_2) this.target).g(task.h());
                return;
            }
        }
        ((si.f_2) this.target).g(y3_2.d(exception));
    }

    /**
     * Requires the target to be a View or null; a null target makes this a no-op, and flag 0 asks
     * the input method to hide with no extra conditions.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public e b(AssetManager manager, String path) {
        // Ignores the kind and always wraps the manager and path in a new g5.k_2 with a trailing
        // 0.
        return new g5.k_2(manager, path, 0);
    }

    /**
     * A null target is ignored, matching hideKeyboard.
     */
    public void showKeyboard() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        // A view that edits text, or one being drawn in a layout editor, takes focus itself; any
        // other view defers to whatever already holds focus in its window.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            focused = view;
        }
        // When nothing in the window is focused, the root content view is used so there is still a
        // view to post from.
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        // The work is posted to the focused view's message queue rather than run now, and it is
        // dropped entirely if the window does not currently have focus.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(new z_2(0, focused));
        }
    }

    /**
     * Kind 15 handles toolbar events for a PhotoGalleryFragment. Every other kind treats the
     * object as a SelectionChangedEvent for a MediaGalleryFragment.
     */
    @Override
    public void d(Object obj) {
        switch (this.kind) {
            case 15: {
                // The object must be a MediaAddedEvent here; any other type throws
                // ClassCastException.
                MediaAddedEvent event = (MediaAddedEvent) obj;
                // Nothing happens unless the event state is 0 and at least one item is already
                // selected, and an unmatched action string is silently ignored.
                if (event.state == 0) {
                    PhotoGalleryFragment fragment = (PhotoGalleryFragment) this.target;
                    if (fragment.selectedCount != 0) {
                        String action = event.action;
                        ArrayList displayItems = fragment.displayItems;
                        // Action names are compared ignoring case, so "Share" and "SHARE" behave
                        // the same.
                        if (action.equalsIgnoreCase("share")) {
                            ArrayList arrayList = new ArrayList<>();
                            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                            for (int i = 0; i < displayItems.size(); i++) {
                                // Null entries and non-MediaItem entries such as headers in
                                // displayItems are skipped, and only items whose selected flag is
                                // set are shared.
                                if (displayItems.get(i) != null) {
                                    Object item = displayItems.get(i);
                                    if (item instanceof MediaItem) {
                                        MediaItem mediaItem = (MediaItem) item;
                                        if (mediaItem.selected) {
                                            // Each file is turned into a content Uri through the
                                            // FileProvider authority formed from the package name
                                            // plus ".provider", so the provider must be declared
                                            // with exactly that authority.
                                            arrayList.add(FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", new File(mediaItem.path)));
                                        }
                                    }
                                }
                            }
                            // The wildcard type lets one share carry images and videos together.
                            intent.setType("*/*");
                            // This grants read permission on the content Uris, so the receiving
                            // app can open them. A plain file path could not be shared this way.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // ALLOW_MULTIPLE and the STREAM list together let the receiving app
                            // accept every selected Uri in one intent.
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                            // NEW_TASK is added before the chooser is built, and the chooser
                            // result comes back to the fragment under request code 909.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fragment.startActivityForResult(Intent.createChooser(intent, fragment.getActivity().getString(R.string.txt_share_with_string)), 909);
                        } else if (action.equalsIgnoreCase("delete")) {
                            // The system delete request is used only on API 30 or later with the
                            // recycle bin turned off; older devices and recycle-bin users get the
                            // in-app dialog instead.
                            if (Build.VERSION.SDK_INT >= 30 && !fragment.prefs.isRecycleBinEnabled()) {
                                ArrayList<Uri> uris = new ArrayList<>();
                                for (int i = 0; i < displayItems.size(); i++) {
                                    if (displayItems.get(i) != null) {
                                        Object item = displayItems.get(i);
                                        if (item instanceof MediaItem) {
                                            MediaItem mediaItem = (MediaItem) item;
                                            if (mediaItem.selected) {
                                                File file = new File(mediaItem.path);
                                                if (mediaItem.isVideo) {
                                                    // Videos and images need different MediaStore Uris,
                                                    // so the isVideo flag picks which lookup helper
                                                    // resolves the path.
                                                    uris.add(fragment.getVideoUri(fragment.getActivity(), file.getPath()));
                                                } else {
                                                    uris.add(fragment.getImageUri(file.getPath(), fragment.getActivity()));
                                                }
                                            }
                                        }
                                    }
                                }
                                ContentResolver contentResolver = fragment.getActivity().getContentResolver();
                                try {
                                    // createDeleteRequest returns a pending intent for a system
                                    // confirmation screen, and the outcome arrives in the fragment
                                    // under request code 2222.
                                    IntentSender intentSender = MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender();
                                    try {
                                        fragment.startIntentSenderForResult(intentSender, 2222, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.fillInStackTrace();
                                    }
                                } catch (SecurityException e) {
                                    e.fillInStackTrace();
                                    // Only a RecoverableSecurityException offers a user action to
                                    // retry; any other SecurityException ends here with nothing
                                    // shown.
                                    RecoverableSecurityException recoverableSecurityException = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
                                    if (Build.VERSION.SDK_INT >= 26 && recoverableSecurityException != null) {
                                        IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                                        try {
                                            // The permission prompt's result comes back under
                                            // request code 2221, kept separate from the delete
                                            // request's 2222.
                                            fragment.startIntentSenderForResult(intentSender, 2221, null, 0, 0, 0, null);
                                        } catch (IntentSender.SendIntentException sendException) {
                                            sendException.fillInStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // The dialog can be cancelled with the back button or by touching
                                // outside it.
                                Dialog dialog = new Dialog(fragment.getActivity(), R.style.WideDialog_Style);
                                dialog.requestWindowFeature(1);
                                dialog.setCancelable(true);
                                RecycleDialogBinding binding = RecycleDialogBinding.inflate(fragment.getLayoutInflater());
                                dialog.setContentView(binding.rootLayout);
                                dialog.setCanceledOnTouchOutside(true);
                                Window window = dialog.getWindow();
                                Objects.requireNonNull(window);
                                // A colour of 0 is fully transparent, so only the inflated
                                // layout's own background is visible around the content.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                // The delete button hands the fragment and this dialog to
                                // DialogClickListener with mode 4, and the cancel button only
                                // dismisses.
                                binding.deleteButton.setOnClickListener(new app.folder.DialogClickListener(fragment, dialog, 4));
                                binding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 10));
                                dialog.show();
                            }
                        } else if (action.equalsIgnoreCase("Select")) {
                            // selectAll marks every MediaItem in the list, not only the ones
                            // chosen earlier, and totals their sizes as it goes.
                            if (event.selectAll) {
                                long totalSize = 0L;
                                int count = 0;
                                for (int i = 0; i < displayItems.size(); i++) {
                                    if (displayItems.get(i) != null) {
                                        Object item = displayItems.get(i);
                                        if (item instanceof MediaItem) {
                                            MediaItem mediaItem = (MediaItem) item;
                                            // For example, items of 100, 200 and 300 bytes give
                                            // count 3 and totalSize 600, and those two values are
                                            // sent to the toolbar and stored as selectedCount.
                                            count++;
                                            totalSize += mediaItem.size;
                                            mediaItem.selected = true;
                                        }
                                    }
                                }
                                // A missing adapter is skipped, so the flags still change even if
                                // nothing is redrawn yet.
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(false, true, count, totalSize);
                                fragment.selectedCount = count;
                            } else {
                                // Deselecting resets the toolbar to its zero-item state before the
                                // fragment clears its own selection.
                                PhotoGalleryFragment.allImageActivity.updateToolbarInfo(true, false, 0, 0L);
                                fragment.clearSelection();
                            }
                        } else if (action.equalsIgnoreCase("copy") || action.equalsIgnoreCase("move")) {
                            // The selection is copied into a new list before the dialog opens, so
                            // the callback receives the items chosen at the moment of the click.
                            ArrayList selectedItems = new ArrayList<>();
                            for (int i = 0; i < displayItems.size(); i++) {
                                if (displayItems.get(i) != null) {
                                    Object item = displayItems.get(i);
                                    if (item instanceof MediaItem) {
                                        MediaItem mediaItem = (MediaItem) item;
                                        if (mediaItem.selected) {
                                            selectedItems.add(mediaItem);
                                        }
                                    }
                                }
                            }
                            // Any exception while building or showing the copy or move dialog is
                            // swallowed, and the user then sees nothing.
                            try {
                                ArrayList destinations = event.folders;
                                new CopyMoveDialog(fragment.getActivity(), action, destinations, new CopyMoveCallback(fragment, action, selectedItems, 0)).show();
                            } catch (Exception ignored) {
                            }
                        } else if (action.equalsIgnoreCase("MediaVault")) {
                            // With a password already set, locking asks for confirmation first;
                            // the dialog cannot be dismissed without choosing a button.
                            if (fragment.prefs.isPasswordSet()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                                builder.setTitle(R.string.are_txt_you_sure_want_to_lock_this_string);
                                builder.setMessage(R.string.lock_txt_msg_string);
                                builder.setCancelable(false);
                                builder.setPositiveButton(R.string.action_txt_lock_string, new DialogClickListener(0, fragment));
                                builder.setNegativeButton(fragment.getString(R.string.action_txt_cancel_string), new app.gallery.DismissClickListener(1));
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                // -2 and -1 are the negative and positive buttons, and they can
                                // only be fetched and recoloured after show() has created them.
                                alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.gray_color));
                                alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.color_app_color));
                            } else {
                                // Without a password, an interstitial ad is shown and a
                                // CallbackDispatcher of kind 18 wrapping this instance is given as
                                // its callback.
                                AdManager.showInterstitial(fragment.getActivity(), new CallbackDispatcher(18, this));
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // For every kind except 15 the object must be a SelectionChangedEvent, and nothing
                // happens unless its changed flag is set.
                if (((SelectionChangedEvent) obj).changed) {
                    MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) this.target;
                    // The grid is rebuilt with three columns only when the stored span count
                    // differs, so an unchanged layout is left untouched.
                    if (mediaGalleryFragment.spanCount != 3) {
                        mediaGalleryFragment.spanCount = 3;
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mediaGalleryFragment.getContext(), 3);
                        RecyclerView.Adapter adapter = mediaGalleryFragment.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // The span lookup receives this dispatcher along with the span count of 3.
                        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(3, this));
                        ((FastScrollRecyclerList) mediaGalleryFragment.mBinding.recyclerView).setLayoutManager(gridLayoutManager);
                    }
                    // The label preference is copied both into the fragment's saved field and into
                    // the adapter's showHeaders flag so the two stay in step.
                    boolean showHidden = mediaGalleryFragment.prefs.isLabelDisplayed();
                    mediaGalleryFragment.savedShowHidden = showHidden;
                    MediaGridAdapter gridAdapter = mediaGalleryFragment.adapter;
                    if (gridAdapter != null) {
                        gridAdapter.showHeaders = showHidden;
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        // When no adapter exists yet, setupRecycler creates one, presumably
                        // picking up the saved flag set just above.
                        mediaGalleryFragment.setupRecycler();
                    }
                    // A change in getFilterPhotos triggers a full reload and also refreshes the
                    // other two saved settings, so the next comparison starts from current values.
                    if (mediaGalleryFragment.savedSortOrder != mediaGalleryFragment.prefs.getFilterPhotos()) {
                        mediaGalleryFragment.savedSortOrder = mediaGalleryFragment.prefs.getFilterPhotos();
                        mediaGalleryFragment.savedViewMode = mediaGalleryFragment.prefs.getSortOrder();
                        mediaGalleryFragment.savedShowThumbs = mediaGalleryFragment.prefs.isSortTypeEnabled();
                        mediaGalleryFragment.reloadMedia();
                    } else if (mediaGalleryFragment.savedViewMode != mediaGalleryFragment.prefs.getSortOrder() || mediaGalleryFragment.savedShowThumbs != mediaGalleryFragment.prefs.isSortTypeEnabled()) {
                        // When only the sort order or the sort-type flag changed, the saved values
                        // are updated and the current list is re-sorted instead of reloaded from
                        // storage.
                        mediaGalleryFragment.savedViewMode = mediaGalleryFragment.prefs.getSortOrder();
                        mediaGalleryFragment.savedShowThumbs = mediaGalleryFragment.prefs.isSortTypeEnabled();
                        try {
                            // The displayed items are cleared before the background filter runs,
                            // and the filter's output refills them.
                            mediaGalleryFragment.displayItems.clear();
                            try {
                                // requireActivity throws IllegalStateException when the fragment
                                // is detached; that case is caught and the refresh is skipped,
                                // leaving the list empty.
                                FragmentActivity activity = mediaGalleryFragment.requireActivity();
                                FilterCallable filterCallable = new FilterCallable(mediaGalleryFragment, 2);
                                // FilterCallable mode 2 runs on the scheduler wh.f_2.a, and its
                                // results go to two UiResultCallback objects bound to the fragment
                                // and activity, with modes 0 and 1.
                                new rh.d(filterCallable).f(wh.f_2.a).a(new UiResultCallback(mediaGalleryFragment, activity, 0)).d(new UiResultCallback(mediaGalleryFragment, activity, 1));
                            } catch (IllegalStateException ignored) {
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public int e(long time) {
        // Always returns -1 whatever time is given.
        return -1;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false leaves the selected menu item to other handlers.
        return false;
    }

    @Override
    public boolean g(View view) {
        // The next page index comes from the pager passed in, but the move is applied to the pager
        // held by the target.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((np) this.target).v;
        // When user input is disabled the pager stays where it is, yet true is still returned, so
        // the caller always sees the action as handled.
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextItem, true);
            return true;
        }
        return true;
    }

    @Override
    public h2_2 h(View view, h2_2 windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Identical insets are ignored, so a repeated dispatch does not trigger another layout
        // pass.
        // The layout's own last-insets field is private, so the last insets handled here are kept
        // in the layout's tag.
        if (!Objects.equals(coordinatorLayout.getTag(), windowInsetsCompat)) {
            // The new insets are stored before any other work, so a failure later in this block
            // still prevents reprocessing the same value.
            coordinatorLayout.setTag(windowInsetsCompat);
            boolean z = false;
            // z2 is the layout's draw-status-bar-background flag (private there; only used below).
            boolean z2 = windowInsetsCompat.d() > 0;
            if (!z2 && coordinatorLayout.getBackground() == null) {
                z = true;
            }
            // willNotDraw is true only when no status bar background is needed and the layout has
            // no background, which lets the view skip drawing.
            coordinatorLayout.setWillNotDraw(z);
            e2_2 insetsImpl = windowInsetsCompat.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    int overScrollMode = y0_2.OVER_SCROLL_ALWAYS;
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) childAt.getLayoutParams();
                        if (layoutParams.getBehavior() != null && insetsImpl.m()) {
                            break;
                        }
                    }
                }
            }
            // Each distinct insets value leads to a fresh layout pass, so children are measured
            // again with the new insets.
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged rather than consumed, so child views can still receive
        // them.
        return windowInsetsCompat;
    }

    @Override
    public InputStream j(String path) throws IOException {
        // The first two schemes are refused.
        int ordinal = kf.b_2.b(path).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }
        // Every path not refused above is passed to the target's own j method.
        return ((kf.a_2) this.target).j(path);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        k.h0_2 toolbarDelegate = (k.h0_2) this.target;
        // When the check on the target's nested field returns true, the panel-closed callback
        // runs; otherwise the menu is announced as opened only if preparing the panel succeeds.
        if (toolbarDelegate.a.a.p()) {
            toolbarDelegate.b.onPanelClosed(108, menuBuilder);
        } else if (toolbarDelegate.b.onPreparePanel(0, null, menuBuilder)) {
            toolbarDelegate.b.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public long l(int index) {
        // Always returns 0 whatever index is given.
        return 0L;
    }

    @Override
    public void onAdClosed() {
        // Each kind opens the screen that was waiting behind the ad, using the activity held by
        // its target.
        switch (this.kind) {
            case 9: {
                AllVideosClickListener listener = (AllVideosClickListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, SettingToolsActivity.class));
                // overridePendingTransition with 0 and 0 removes the transition animation; kinds
                // 11, 18, 25 and 26 keep the default animation.
                listener.activity.overridePendingTransition(0, 0);
                return;
            }
            case 10: {
                SettingClickListener listener = (SettingClickListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, FolderActivity.class));
                listener.activity.overridePendingTransition(0, 0);
                return;
            }
            case 11: {
                SettingClickListener listener = (SettingClickListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, Duplicate_Activity.class));
                return;
            }
            case 14: {
                ToolbarClickListener listener = (ToolbarClickListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, FolderActivity.class));
                listener.activity.overridePendingTransition(0, 0);
                return;
            }
            case 18: {
                GlryImageEditActivity activity = (GlryImageEditActivity) this.target;
                // imagePath is passed under the key "EditImageModel".
                Intent intent = new Intent(activity, GlryRotateImageActivity.class).putExtra("EditImageModel", activity.imagePath);
                // The rotate screen is launched through rotateLauncher so its result returns to
                // the editor. The current imagePath is passed along with it.
                activity.rotateLauncher.launch(intent);
                return;
            }
            case 25: {
                Context context = (PasswordActivity) this.target;
                context.startActivity(new Intent(context, VaultActivity.class));
                return;
            }
            case 26: {
                SecurityQuestionClickListener listener = (SecurityQuestionClickListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, VaultActivity.class));
                // -1 is RESULT_OK, so the screen that launched this activity receives success
                // before the activity finishes and leaves the back stack.
                listener.activity.setResult(-1);
                listener.activity.finish();
                return;
            }
            default:
                ((SettingPrivateActivity) this.target).finish();
                return;
        }
    }

    @Override
    public h2_2 p(View view, h2_2 windowInsetsCompat, e0_2 relativePadding) {
        // BottomAppBar keeps these fields private, so the target is the stand-in holding them.
        vb.BottomBarState bottomAppBar = (vb.BottomBarState) this.target;
        boolean z = true;
        // Each of the three insets is tracked only when its matching A0, B0 or C0 flag is set; the
        // value stored in H0 never triggers the update below.
        if (bottomAppBar.A0) {
            bottomAppBar.H0 = windowInsetsCompat.a();
        }
        boolean z2 = false;
        if (bottomAppBar.B0) {
            // z2 compares the stored J0 with the new value before J0 is overwritten; for example,
            // if J0 was 0 and the new value is 24, z2 is true.
            z2 = bottomAppBar.J0 != windowInsetsCompat.b();
            bottomAppBar.J0 = windowInsetsCompat.b();
        }
        if (bottomAppBar.C0) {
            // z follows the same rule for I0, and it stays false when C0 is off even if the inset
            // changed.
            if (bottomAppBar.I0 == windowInsetsCompat.c()) {
                z = false;
            }
            bottomAppBar.I0 = windowInsetsCompat.c();
        } else {
            z = false;
        }
        if (z2 || z) {
            Animator animator = bottomAppBar.r0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.q0;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.J();
            bottomAppBar.I();
        }
        return windowInsetsCompat;
    }

    @Override
    public List v(long time) {
        // Returns the target as a List whatever time is given, so the target must hold a List for
        // this call.
        return (List) this.target;
    }

    @Override
    public int z() {
        // Always returns 1.
        return 1;
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // Kind 3 leaves the target null, while every other kind starts with an empty HashSet.
        switch (kind) {
            case 3:
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }
}
