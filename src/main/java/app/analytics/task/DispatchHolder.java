/*
 * Multi-purpose callback object: it implements a dozen interfaces, and each method casts the
 * shared target to the type that method needs. One instance is therefore usable only through the
 * interfaces that match its target. The kind code matters in two places: onContinue picks a
 * navigation or finish action by it, and the single-argument constructor uses it to create a
 * default target. Other methods ignore kind and delegate to target, which can be a WebView
 * provider factory, an app-compat delegate, a crash reporter or a media gallery fragment.
 */
package app.analytics.task;

import viewcompat.InsetsListener;
import viewcompat.ViewCompat;
import viewcompat.WindowInsetsCompat;

import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import app.files.AppConstants;
import app.folder.SettingClickListener;
import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.ToolbarClickListener;
import app.gallery.actions.ActionHandler;
import model.MediaItem;
import app.holder.ItemClickListener;
import app.imageloader.FileInfoDialogBinding;
import app.media2.ResourceHolder;

import adhost.ProviderHost;
import ads.AdManager;
import ads.ContinueCallback;
import adsinternal.BannerProvider;

import content.AnimationTrack;
import appcompat.DelegateImpl;
import appcompat.PanelState;
import banner.BannerAd;
import boundary.ProxyFactory;
import bridge.ServiceBridge;
import callbacks.CallbackHolder;
import checks.Checks;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.PrivateFav.SecurityQuestionsActivity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;
import com.calvonix.privatephoto.RecycleData.RecycleBinActivity;

import crash.CrashReport;
import crash.CrashReporter;
import crash.TaskUtils;
import crashdata.CrashMeta;

import events.EventData;
import events.EventListener;

import handlers.ActionListener;

import host.FragmentHost;

import initializers.InitializerEntry;
import initializers.InitializerKey;

import itemsets.ItemSet;
import itemsets.ItemSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lifecycle.ModelFactory;
import lifecycle.ModelInitializer;
import lifecycle.StateModel;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import model.ConfigHolder;
import model.DecoderImpl;
import model.LoaderFactory;
import model.ModelHolder;
import model.SizedBuffer;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import com.airbnb.lottie.utils.Utils;

import runnables.PositionAction;

import sink.EventSink;

import tasks.Task;

import values.ValueProvider;

import webkitcompat.ProviderFactory;

public final class DispatchHolder
  implements ServiceBridge, InsetsListener, EventListener, ModelFactory, ContinueCallback, CallbackHolder,
        BannerProvider, ItemClickListener, ActionListener, MenuPresenter.Callback, ProviderFactory, LoaderFactory
{

    public final int kind;
    /**
     * Not final, because the InitializerEntry constructor assigns it only after a null check.
     */
    public Object target;

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ModelHolder createAdapter(ConfigHolder cfg) {
        // The config is ignored; each call wraps the same SizedBuffer target in a new DecoderImpl.
        return new DecoderImpl((SizedBuffer) target);
    }

    @Override
    public BannerAd getBanner() {
        ProviderHost host = (ProviderHost) target;
        // Asks the host's client for "BANNER" with an empty Bundle and casts whatever the returned
        // result yields to BannerAd.
        return (BannerAd) host.request(host.client, null, "BANNER", null, null, new Bundle()).result.get();
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        MenuBuilder rootMenu = menu.getRootMenu();
        int index = 0;
        // The search below compares panels against the root menu, so a submenu is replaced by its
        // root while the flag remembers that it was one.
        int isSubMenu = (rootMenu != menu ? 1 : 0);
        if (isSubMenu != 0) {
            menu = rootMenu;
        }
        DelegateImpl delegate = (DelegateImpl) target;
        PanelState[] panels = delegate.panels;
        // A null panels array counts as empty, so the search ends at once with no panel and
        // nothing is closed.
        int count = (panels != null ? panels.length : 0);
        PanelState item;
        // find the panel that owns this menu
        while (true) {
            if (index >= count) {
                item = null;
                break;
            }
            item = panels[index];
            if (item != null && item.menu == menu) {
                break;
            }
            index++;
        }
        if (item != null) {
            // For a submenu, the panel is told it closed with the root menu and is then closed
            // with true, ignoring closeAll; for a root menu, closeAll is passed through.
            if (isSubMenu != 0) {
                delegate.callOnPanelClosed(item.featureId, item, rootMenu);
                delegate.closePanel(item, true);
            } else {
                delegate.closePanel(item, closeAll);
            }
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw result is wrapped by ProxyFactory so it can be used as the boundary
        // interface; getDropDataProvider and getStatics follow the same pattern.
        return (WebViewProviderBoundaryInterface) ProxyFactory.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public void onEvent(Object obj) {
        EventData eventData = (EventData) obj;
        ((EventSink) target).handle(eventData);
    }

    @Override
    public int findIndex(long time) {
        // Negative times map to index 0 and any time from 0 upward maps to -1; for example, -5
        // gives 0 and 0 gives -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public StateModel getInitializer(Class cls, InitializerKey key) {
        // Every entry whose modelClass equals cls triggers a create call with the key, and the
        // last result is kept; no match, or a null from create, ends in IllegalArgumentException
        // naming the class.
        InitializerEntry[] entries = (InitializerEntry[]) target;
        StateModel ret = null;
        for (InitializerEntry entry : entries) {
            if (entry.modelClass.equals(cls)) {
                ret = (StateModel) ModelInitializer.INSTANCE.create(key);
            }
        }
        if (ret != null) {
            return ret;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) ProxyFactory.castTo(DropDataContentProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getDropDataProvider());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ProxyFactory.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        WindowInsetsCompat fitInsets = (collapsingToolbarLayout.getFitsSystemWindows() ? insets : null);
        // The stored insets are private to CollapsingToolbarLayout (its own insets listener keeps
        // them), so this cannot tell whether they changed and relayouts on every dispatch.
        collapsingToolbarLayout.requestLayout();
        return insets.impl.consumeInsets();
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Only a root menu is reported, and only when an action bar exists, the window has a
        // callback and the delegate is not destroyed; the method returns true in every case.
        if (menu == menu.getRootMenu()) {
            DelegateImpl delegate = ((DelegateImpl) target);
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    public void buildPath(Path path) {
        ArrayList curves = (ArrayList) target;
        // Tracks are applied from last to first; null or hidden tracks are skipped.
        for (int i = curves.size() - 1; i >= 0; i--) {
            AnimationTrack curve = (AnimationTrack) curves.get(i);
            int secondInNanos = Utils.SECOND_IN_NANOS;
            if (curve != null && !curve.hidden) {
                // Percent values become fractions and the offset in degrees becomes a fraction of
                // a turn: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                Utils.applyTrimPathIfNeeded(
                        path,
                        curve.start.getValue() / 100.0f,
                        curve.end.getValue() / 100.0f,
                        curve.offset.getValue() / 360.0f
                );
            }
        }
    }

    public void recordCrash(CrashMeta meta, Thread thread, Throwable throwable) {
        CrashReporter crashReporter = (CrashReporter) target;
        // Holding the reporter's lock while waiting serialises crash recording: a second thread
        // that crashes at the same time blocks here until the first report task finishes.
        synchronized (crashReporter) {
            Objects.toString(throwable);
            thread.getName();
            // The time is taken before submission, so it records when the crash was seen, not when
            // the report task runs.
            long crashTime = System.currentTimeMillis();
            Task task = crashReporter.worker.submit(
                    new CrashReport(
                            crashReporter,
                            crashTime,
                            throwable,
                            thread,
                            meta
                    )
            );
            try {
                TaskUtils.await(task);
            } catch (Exception e) {
                // failures while waiting for the report are ignored
            }
        }
    }

    @Override
    public long getOffset(int i) {
        // Only index 0 is accepted, and its offset is 0; any other index fails the check.
        Checks.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public void onContinue() {
        // Cases 8 and 10 open AllImageActivity with no transition animation and finish the caller.
        // Cases 9 and 16 open a screen from a listener's activity without finishing it. Cases 21,
        // 26 and 27 only finish their activity.
        switch(kind){
            case 8:
                AllVideosActivity activity0 = (AllVideosActivity) target;
                activity0.startActivity(new Intent(activity0, (Class<?>) AllImageActivity.class));
                activity0.overridePendingTransition(0, 0);
                activity0.finish();
                return;
            case 9:
                ((SettingClickListener) target).activity.startActivity(new Intent(((SettingClickListener) target).activity, RecycleBinActivity.class));
                return;
            case 10:
                SettingToolsActivity activity1 = (SettingToolsActivity) target;
                activity1.startActivity(new Intent(activity1, (Class<?>) AllImageActivity.class));
                activity1.overridePendingTransition(0, 0);
                activity1.finish();
                return;
            case 16:
                ToolbarClickListener listener = (ToolbarClickListener) target;
                listener.activity.startActivity(new Intent(listener.activity, (Class<?>) SettingToolsActivity.class));
                listener.activity.overridePendingTransition(0, 0);
                return;
            case 18:
                ActionHandler handler5 = (ActionHandler) target;
                MediaListFragment frag5 = (MediaListFragment) handler5.target;
                // Both extras are false, and PasswordActivity is started from the fragment rather
                // than from an activity.
                Intent intent = new Intent(((MediaListFragment) handler5.target).requireContext(), PasswordActivity.class).putExtra("isOpenPrivate", false).putExtra("Imagereturn", false);
                frag5.startActivity(intent);
                return;
            case 21:
                ((GlryImageEditActivity) target).finish();
                return;
            case 26:
                PrivatePreviewActivity activity = (PrivatePreviewActivity) target;
                activity.finish();
                return;
            case 27:
                ((SecurityQuestionsActivity) target).finish();
                return;
            default:
                // Every kind not listed, including 4, 7 and 29, reaches this branch, so it works
                // only when target is a VaultActivity.
                VaultActivity vaultActivity = (VaultActivity) target;
                vaultActivity.finish();
                return;
        }
    }

    @Override
    public Object build() {
        FileInfoDialogBinding binding = (FileInfoDialogBinding) target;
        ValueProvider widthView = (ValueProvider) binding.holder;
        ItemSource heightView = (ItemSource) binding.heightView;
        ItemSource lastModifiedView = (ItemSource) binding.lastModifiedView;
        ValueProvider heightLayout = (ValueProvider) binding.heightLayout;
        ValueProvider filePathView = (ValueProvider) binding.filePathView;
        ValueProvider fileNameView = (ValueProvider) binding.fileNameView;
        ResourceHolder sizeView = (ResourceHolder) binding.sizeView;
        // ItemSet receives the fields in a different order than they are read: holder,
        // heightLayout, filePathView and fileNameView first, then heightView, lastModifiedView and
        // sizeView.
        return new ItemSet(widthView, heightLayout, filePathView, fileNameView, heightView, lastModifiedView, sizeView);
    }

    @Override
    public void onItemClick(final int i) {
        MediaGalleryFragment frag = (MediaGalleryFragment) target;
        Object itemObj = frag.displayItems.get(i);
        // Clicks on entries that are not MediaItem do nothing.
        if (itemObj instanceof MediaItem) {
            MediaItem item = (MediaItem) itemObj;
            // In selection mode a click toggles the item's selected flag, redraws only that row
            // and lets the fragment recount the selection.
            if (item.selectionMode) {
                if (item.selected) {
                    item.selected = false;
                } else {
                    item.selected = true;
                }
                frag.adapter.notifyItemChanged(i);
                MediaGalleryFragment.updateSelection(frag);
            }
            else {
                ArrayList<MediaItem> images = new ArrayList<>();
                int newPos = -1;
                // Builds a list of media items only and maps the clicked position into it: for
                // displayItems [x, A, B, y, C], where x and y are not MediaItem, and i = 4, images
                // is [A, B, C] and newPos is 2.
                for (int i2 = 0; i2 < frag.displayItems.size(); i2++){
                    if (frag.displayItems.get(i2) instanceof MediaItem) {
                        images.add((MediaItem) frag.displayItems.get(i2));
                        if (i == i2) {
                            newPos = 0 + images.size() - 1;
                        }
                    }
                }
                // The shared static list is replaced rather than cleared, so a list handed out
                // earlier keeps its old contents.
                AppConstants.mediaItems = new ArrayList<>();
                AppConstants.mediaItems.addAll(images);

                final int pos = newPos;
                // Because the clicked entry is a MediaItem, newPos is always found; the position
                // goes into the PositionAction passed to the interstitial call.
                AdManager.showInterstitial(frag.getActivity(), new PositionAction(this, pos, 4));
            }
        }
    }

    @Override
    public void onItemLongClick(int i) {
        MediaGalleryFragment frag = (MediaGalleryFragment) target;
        Object itemObj = frag.displayItems.get(i);
        if (itemObj instanceof MediaItem) {
            MediaItem item = (MediaItem) itemObj;
            // A long press switches every media item into selection mode, then selects the pressed
            // one and refreshes the whole adapter, because every row changes.
            for (int i2 = 0; i2 < frag.displayItems.size(); i2++) {
                if (frag.displayItems.get(i2) != null) {
                    Object itemObj2 = frag.displayItems.get(i2);
                    if (itemObj2 instanceof MediaItem){
                        MediaItem item2 = (MediaItem) itemObj2;
                        item2.selectionMode = true;
                    }
                }
            }
            item.selectionMode = true;
            item.selected = true;
            frag.adapter.notifyDataSetChanged();
            MediaGalleryFragment.updateSelection(frag);
        }
    }

    @Override
    public List getItems(long time) {
        // Pairs with findIndex: times from 0 upward return the target list as given, and negative
        // times return an empty list.
        return time >= 0 ? (List) target : Collections.emptyList();
    }

    @Override
    public int getViewType() {
        // Always 1, whatever the kind or target.
        return 1;
    }

    public DispatchHolder(InitializerEntry[] initializerEntryArr) {
        kind = 7;
        // A null array is rejected here, before the target for kind 7 is set.
        FragmentHost.checkNotNull(initializerEntryArr, "initializers");
        this.target = initializerEntryArr;
    }

    public DispatchHolder(int kind) {
        this.kind = kind;
        // Kinds other than 4 and 29 leave target null; kind 29 gets a SizedBuffer built with 6.
        switch(kind) {
            case 4:
                target = new ArrayList<>();
                break;
            case 29:
                target = new SizedBuffer(6);
                break;
        }
    }
}
