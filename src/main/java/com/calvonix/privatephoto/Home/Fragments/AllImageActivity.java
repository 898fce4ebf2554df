/*
 * Runs a gallery screen. It validates and binds its layout, puts one photo fragment into a
 * single-page pager, wires click and page listeners, asks for media permissions and shows banner
 * and native ads. Every UI method after onCreate reads views through the binding field, so
 * onCreate must finish building it first. A sort-and-layout dialog edits values held in the shared
 * GallerySettings instance, and updateToolbarInfo switches between the normal toolbar and a
 * selection footer. Back either leaves that footer or opens an exit dialog with an ad. Camera
 * capture depends on the launcher that onCreate registers.
 */
package com.calvonix.privatephoto.Home.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.folder.SettingsClickListener;
import app.folder.PagerPageListener;
import app.folder.TabPagerAdapter;
import app.folder.DialogClickListener;
import app.folder.VideoPlayClickListener;

import app.gallery.FolderFragment;
import app.gallery.OptionClickListener;
import app.gallery.DialogActionListener;
import app.gallery.ImageMenuClickListener;
import app.gallery.GalleryActionHandler;
import app.gallery.ActivityActionRunnable;
import app.gallery.ToolbarClickListener;
import app.gallery.PhotoGalleryFragment;
import app.gallery.NativeAdHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import model.FolderChangedEvent;

import app.gallery3.GallerySettings;

import views.ViewFinder;

import app.core.DialogUtils;

import app.video.TrimVideoLaunch;

import rx.android.schedulers.AndroidSchedulers;
import app.transform.FilterPredicate;
import rx.schedulers.Schedulers;

import ui.binding.GalleryLayoutBinding;
import app.media.SortDialogBinding;

import ads.AdCallback;
import ads.AdManager;

import model.EventType;
import app.media3.MultiHost;
import app.folder.DismissClickListener;
import app.errors.ErrorLogger;
import app.utils.AdHelper;
import app.files.AppConstants;

public class AllImageActivity extends BaseActivity {
    private static final int PER_REQ_CODE = 115;
    public final String screenName;
    /**
     * Static, so the count is shared by every instance in the process. onResume increments it on
     * each resume while showRateUsDialog is true, and shows the dialog only while it is below 1.
     */
    public static int rateUsShowCount;
    public static Boolean showRateUsDialog = Boolean.FALSE;
    public TrimVideoLaunch binding;
    public boolean hasItems;
    /**
     * Defaults to 3, the same default showSortDialog uses when the "Gallery_grid" preference is
     * absent.
     */
    public int gridColumns;
    /**
     * Read from the "Gallery_start_page" preference in onCreate, with a default of 0.
     * showGalleryView posts it in a FolderChangedEvent; the pager itself is always set to item 0.
     */
    public int startPage;
    public int sortByName;
    public int sortByDate;
    public boolean sortBySize;
    public FirebaseAnalytics firebaseAnalytics;
    public int unusedCount;
    public boolean unusedFlag;
    public Intent unusedIntent;
    public GallerySettings preferences;
    public PhotoGalleryFragment photoGalleryFragment;
    public FolderFragment mediaHelper;
    public static final int CAMERA_PERMISSION_CODE = 143;
    /**
     * Registered in onCreate. It stays null if an earlier statement in onCreate's try block
     * throws, and openCamera then fails into its catch.
     */
    public ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Set by openCamera before the capture intent is launched. It names the file the camera is
     * asked to write to.
     */
    public String capturedImagePath;
    /**
     * Per instance, so a new instance of the activity may request again after a recreate.
     */
    private boolean permissionsRequested = false;
    /**
     * Used below API 33. requestStoragePermissions picks one of these two arrays by SDK level.
     */
    public static final String[] legacyPermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS };
    /**
     * Used on API 33 and above, where separate image and video read permissions exist.
     */
    public static final String[] mediaPermissions = { Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS };

    /**
     * Starts with 3 grid columns, both sort codes at 0 and the size flag true. showSortDialog
     * overwrites these from preferences each time it opens.
     */
    public AllImageActivity() {
        this.hasItems = false;
        this.gridColumns = 3;
        this.sortByName = 0;
        this.sortByDate = 0;
        this.sortBySize = true;
        this.screenName = "AllImage Activity";
    }

    /**
     * Builds a target path of the form DCIM/Camera/yyyy_MM_dd_HH_mm_ss.png from the current time
     * and asks a camera app to write its image there. The result goes to cameraLauncher's
     * callback.
     */
    public final void openCamera() {
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera");
        // The path is fixed before the directory exists. Two captures within the same second would
        // get the same name.
        this.capturedImagePath = file.getPath() + File.separator + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis()) + ".png";
        if (!file.exists()) {
            // The result of mkdirs is not checked. If the directory cannot be created, the camera
            // app's write is what fails.
            file.mkdirs();
        }
        // getUriForFile runs outside the try. FileProvider throws IllegalArgumentException when
        // the file is not under a path configured for the packageName + ".provider" authority, and
        // that exception reaches the caller.
        final Uri d = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(this.capturedImagePath));
        try {
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", d);
            // The camera app receives access to the content Uri passed as "output".
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A null cameraLauncher or a missing camera activity both land in the catch below,
            // which shows the toast.
            this.cameraLauncher.launch(intent);
        }
        catch (final Exception ex) {
            ex.fillInStackTrace();
            Toast.makeText((Context)this, (CharSequence)this.getString(R.string.not_text_found_string), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first view gets the selected white text and selected box. The other three get the gray
     * text and the plain box. Callers pass the tab to highlight first.
     */
    public final void setFilterTabColors(final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        textView.setTextColor(ContextCompat.getColor((Context)this, R.color.white_color));
        textView2.setTextColor(ContextCompat.getColor((Context)this, R.color.gray_sub_title_color));
        textView3.setTextColor(ContextCompat.getColor((Context)this, R.color.gray_sub_title_color));
        textView4.setTextColor(ContextCompat.getColor((Context)this, R.color.gray_sub_title_color));
        textView.setBackground(ContextCompat.getDrawable((Context)this, R.drawable.glry_filter_option_box_select));
        textView2.setBackground(ContextCompat.getDrawable((Context)this, R.drawable.glry_filter_option_box_drawable));
        textView3.setBackground(ContextCompat.getDrawable((Context)this, R.drawable.glry_filter_option_box_drawable));
        textView4.setBackground(ContextCompat.getDrawable((Context)this, R.drawable.glry_filter_option_box_drawable));
    }

    /**
     * Attaches one page listener and six image click listeners. Each ImageMenuClickListener
     * receives this activity and a code from 0 to 5, and the code selects which action that shared
     * listener class runs for the view.
     */
    public final void setupClickListeners() {
        ((ViewPager)((GalleryLayoutBinding)this.binding.galleryBinding).contentFrame).addOnPageChangeListener(new PagerPageListener(this, 1));
        ((AppCompatImageView)((GalleryLayoutBinding)this.binding.galleryBinding).thirdOverlay).setOnClickListener(new ImageMenuClickListener(this, 0));
        ((GalleryLayoutBinding)this.binding.galleryBinding).iconImage.setOnClickListener(new ImageMenuClickListener(this, 1));
        ((AppCompatImageView)((GalleryLayoutBinding)this.binding.galleryBinding).fourthImage).setOnClickListener(new ImageMenuClickListener(this, 2));
        ((AppCompatImageView)((GalleryLayoutBinding)this.binding.galleryBinding).secondOverlay).setOnClickListener(new ImageMenuClickListener(this, 3));
        ((AppCompatImageView)((GalleryLayoutBinding)this.binding.galleryBinding).firstOverlay).setOnClickListener(new ImageMenuClickListener(this, 4));
        ((GalleryLayoutBinding)this.binding.galleryBinding).firstImage.setOnClickListener(new ImageMenuClickListener(this, 5));
    }

    /**
     * Leaves the selection footer. It posts a FolderChangedEvent for the saved start page, then
     * hides the footer and shows the normal root.
     */
    public final void showGalleryView() {
        MultiHost.getInstance().push(new FolderChangedEvent(this.startPage));
        ((RelativeLayout)((GalleryLayoutBinding)this.binding.galleryBinding).footerView).setVisibility(View.GONE);
        ((LinearLayout)((GalleryLayoutBinding)this.binding.galleryBinding).rootView).setVisibility(View.VISIBLE);
    }

    /**
     * Page 0 shows the camera icon on firstImage; any other page shows the add icon. It reads the
     * pager's current item, so it must run after the adapter is set.
     */
    public final void updateFabIcon() {
        if (((ViewPager)((GalleryLayoutBinding)this.binding.galleryBinding).contentFrame).getCurrentItem() == 0) {
            ((GalleryLayoutBinding)this.binding.galleryBinding).firstImage.setImageDrawable(ContextCompat.getDrawable((Context)this, R.drawable.glry_gallery_camera_drawable));
            return;
        }
        ((GalleryLayoutBinding)this.binding.galleryBinding).firstImage.setImageDrawable(ContextCompat.getDrawable((Context)this, R.drawable.glry_gallery_add_drawable));
    }

    /**
     * Opens the view-options dialog. The current settings are reloaded from preferences into the
     * fields every time, so the dialog starts from stored values rather than from an earlier
     * choice that was never applied.
     */
    public final void showSortDialog() {
        final Dialog dialog = new Dialog((Context)this, R.style.WideDialog_Style);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before content is attached to the
        // dialog.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        final SortDialogBinding inflate = SortDialogBinding.inflate(this.getLayoutInflater());
        DialogUtils.attachView(dialog, (CardView)inflate.rootCard, true);
        // A stored value of 2, for example, leads below to txtTwo being passed first to
        // setFilterTabColors and so highlighted.
        this.gridColumns = this.preferences.prefs.getInt("Gallery_grid", 3);
        this.sortByName = this.preferences.getFilterPhotos();
        this.sortByDate = this.preferences.getSortOrder();
        this.sortBySize = this.preferences.isSortTypeEnabled();
        final boolean labelDisplayed = this.preferences.isLabelDisplayed();
        ((SwitchCompat)inflate.labelSwitch).setChecked(labelDisplayed);
        final int gridColumns = this.gridColumns;
        final TextView textView = (TextView)inflate.txtFour;
        final TextView textView2 = (TextView)inflate.txtThree;
        final TextView textView3 = (TextView)inflate.txtTwo;
        final TextView textView4 = (TextView)inflate.txtLin;
        // Column count maps to the highlighted tab: 1 to txtLin, 2 to txtTwo, 3 to txtThree, 4 to txtFour. Any other
        // value leaves all four tabs in their layout styling.
        if (gridColumns == 1) {
            this.setFilterTabColors(textView4, textView3, textView2, textView);
        }
        else if (gridColumns == 2) {
            this.setFilterTabColors(textView3, textView4, textView2, textView);
        }
        else if (gridColumns == 3) {
            this.setFilterTabColors(textView2, textView3, textView4, textView);
        }
        else if (gridColumns == 4) {
            this.setFilterTabColors(textView, textView3, textView2, textView4);
        }
        ((TextView)inflate.applyText).setOnClickListener((View.OnClickListener)new SettingsClickListener(this, inflate, dialog, 1));
        ((TextView)inflate.cancelText).setOnClickListener((View.OnClickListener)new DismissClickListener(dialog, 7));
        ((TextView)inflate.nameOptionFirst).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 2));
        ((TextView)inflate.nameOptionSecond).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 3));
        ((TextView)inflate.nameOptionThird).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 4));
        // Codes 5 to 8 are the four column tabs, 1 to 4 columns as above. Each code
        // must keep its view, or a tap applies the wrong layout.
        textView4.setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 5));
        textView3.setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 6));
        textView2.setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 7));
        textView.setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 8));
        ((RadioButton)inflate.dateOptionFirst).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 9));
        ((RadioButton)inflate.dateOptionSecond).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 10));
        ((RadioButton)inflate.sizeOptionOn).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 0));
        ((RadioButton)inflate.sizeOptionOff).setOnClickListener((View.OnClickListener)new OptionClickListener(this, inflate, 1));
        dialog.show();
    }

    /**
     * b shows or hides the main root and b2 shows or hides the selection footer, and the two are
     * set independently. n is shown as "<n> <items phrase>", and n2 is a byte count formatted by
     * Formatter.formatShortFileSize in the device locale.
     */
    public final void updateToolbarInfo(final boolean b, final boolean b2, final int n, final long n2) {
        LinearLayout rootView;
        int visibility;
        if (b) {
            rootView = (LinearLayout)((GalleryLayoutBinding)this.binding.galleryBinding).rootView;
            // 0 and 8 are View.VISIBLE and View.GONE.
            visibility = 0;
        }
        else {
            rootView = (LinearLayout)((GalleryLayoutBinding)this.binding.galleryBinding).rootView;
            visibility = 8;
        }
        rootView.setVisibility(visibility);
        if (b2) {
            ((RelativeLayout)((GalleryLayoutBinding)this.binding.galleryBinding).footerView).setVisibility(View.VISIBLE);
        }
        else {
            ((RelativeLayout)((GalleryLayoutBinding)this.binding.galleryBinding).footerView).setVisibility(View.GONE);
        }
        ((GalleryLayoutBinding)this.binding.galleryBinding).titleText.setText((CharSequence)(n + " " + this.getString(R.string.txt_items_phrase_string)));
        ((TextView)((GalleryLayoutBinding)this.binding.galleryBinding).fourthOverlay).setText((CharSequence)Formatter.formatShortFileSize((Context)this, n2));
        // This method only ever clears hasItems, and only when the total size is exactly 0. It
        // never sets hasItems to true.
        if (n2 == 0L) {
            this.hasItems = false;
        }
    }

    /**
     * Requests only the permissions from the API-appropriate set whose check returns non-zero.
     * When nothing is missing, no request is made. The request is made only once per activity
     * instance, so closing the permission dialog does not prompt again.
     */
    public final void requestStoragePermissions() {
        // Collects the missing permissions. With API 33 and image access already granted, for
        // example, the list holds READ_MEDIA_VIDEO and POST_NOTIFICATIONS, and only those two are
        // requested.
        final ArrayList<String> list = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= 33) {
            final String[] mediaPermissions = AllImageActivity.mediaPermissions;
            for (int length = mediaPermissions.length, i = 0; i < length; ++i) {
                final String s = mediaPermissions[i];
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as missing.
                if (ContextCompat.checkSelfPermission((Context)this, s) != 0) {
                    list.add(s);
                }
            }
        }
        else {
            final String[] legacyPermissions = AllImageActivity.legacyPermissions;
            for (int length2 = legacyPermissions.length, j = 0; j < length2; ++j) {
                final String s2 = legacyPermissions[j];
                if (ContextCompat.checkSelfPermission((Context)this, s2) != 0) {
                    list.add(s2);
                }
            }
        }
        if (!list.isEmpty() && !this.permissionsRequested) {
            this.permissionsRequested = true;
            // Request code 100 is not one that onRequestPermissionsResult acts on. The answer
            // reaches only the superclass call there.
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 100);
        }
    }

    /**
     * With the selection footer visible, back leaves selection mode and does nothing else.
     * Otherwise an exit dialog with a native ad is built and shown, and the activity is not
     * finished here.
     */
    @Override
	public final void onBackPressed() {
        if (((RelativeLayout) (((GalleryLayoutBinding) this.binding.galleryBinding).footerView)).getVisibility() == View.VISIBLE) {
            showGalleryView();
            return;
        }
        // The BottomSheetDialog constructor installs its own sheet callback and reads
        // enableEdgeToEdge from the dialog's theme.
        final BottomSheetDialog tempDialog = new BottomSheetDialog(this, R.style.WideDialog);

        tempDialog.setCancelable(true);
        tempDialog.setCanceledOnTouchOutside(true);
        // 1 is the no-title window feature. It is requested before setContentView, which the
        // platform requires.
        tempDialog.supportRequestWindowFeature(1);
        tempDialog.setContentView(R.layout.dialog_exit_rp);

        // Every ad branch below uses this placeholder. It is assumed to exist in dialog_exit_rp,
        // because it is dereferenced without a null check.
        RelativeLayout adplaceholder_back = (RelativeLayout) tempDialog.findViewById(R.id.nativeAdView);

        // A cached ad takes priority. It is shown with the loading view hidden and then cleared,
        // so a later back press falls through to the next source.
        if (AdManager.nativeAdCached != null) {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.pglayout_native_ad, null);
            adView.findViewById(R.id.linLoading).setVisibility(View.GONE);
            adView.findViewById(R.id.linAdView).setVisibility(View.VISIBLE);
            AdManager.populateNativeAdView(AdManager.nativeAdCached, adView);

            adplaceholder_back.removeAllViews();
            adplaceholder_back.addView(adView);
            // Cleared after use so the same ad object is not placed in a second dialog.
            AdManager.nativeAdCached = null;
        } else if (AdManager.nativeAd != null) {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.pglayout_native_ad, null);
            adView.findViewById(R.id.linLoading).setVisibility(View.GONE);
            adView.findViewById(R.id.linAdView).setVisibility(View.VISIBLE);
            // Marks the shared ad as shown before the field is cleared and a replacement load is
            // started for the next exit dialog.
            AdManager.nativeState = "show";
            AdManager.populateNativeAdView(AdManager.nativeAd, adView);

            adplaceholder_back.removeAllViews();
            adplaceholder_back.addView(adView);
            AdManager.nativeAd = null;
            AdManager.loadNativeAd(this);
        } else {
            // No preloaded native ad: build a loader and request a fresh one
            String nativeId = getString(R.string.nativeId);
            x8.n_2 adClient = x8.p_2.f.b;
            app.media.vk adParams = new app.media.vk();

            x8.f0_2 nativeLoader = (x8.f0_2) new x8.j_2(adClient, this, nativeId, adParams).d(this, false);

            // The view goes in with linLoading visible and linAdView gone. The holder created next
            // is given both the view and the placeholder.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.pglayout_native_ad, null);
            adView.findViewById(R.id.linLoading).setVisibility(View.VISIBLE);
            adView.findViewById(R.id.linAdView).setVisibility(View.GONE);

            adplaceholder_back.removeAllViews();
            adplaceholder_back.addView(adView);

            NativeAdHolder adHolder = new NativeAdHolder(adView, adplaceholder_back, this, 10);

            try {
                nativeLoader.u3(new app.media.fi_2(1, adHolder));
            } catch (RemoteException e) {
            }

            AdCallback adCallback = new AdCallback(3);
            try {
                nativeLoader.L3(new x8.i2_2(adCallback));
            } catch (RemoteException e) {
            }

            p8.d loader;
            try {
                loader = new p8.d(this, nativeLoader.b());
            } catch (RemoteException e) {
                x8.c2_2 fallback = new x8.c2_2();
                loader = new p8.d(this, new x8.b2_2(fallback));
            }

            x8.t1_2 requestBuilder = new x8.t1_2();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            x8.u1_2 adRequest = new x8.u1_2(requestBuilder);

            Context context = loader.a;
            app.media.we_2.a(context);
            boolean shouldLoad = ((Boolean) app.media.wf.c.q()).booleanValue()
                && ((Boolean) x8.r_2.d.c.a(app.media.we_2.ia_3)).booleanValue();

            if (shouldLoad) {
                // When the check is true, the request is handed to an executor through AdLoadTask.
                // Otherwise it is made directly on the calling thread.
                b9.b_2.b.execute(new app.loading.AdLoadTask(16, loader, adRequest));
            } else {
                try {
                    loader.b.T2(x8.l2_2.a(context, adRequest));
                } catch (RemoteException e) {
                }
            }
        }
        // A transparent window background lets the layout's own shape show without a rectangular
        // frame behind it.
        tempDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tempDialog.setCancelable(true);
        tempDialog.setCanceledOnTouchOutside(true);



        // Only the exitApp button gets a listener here. Outside touches and back dismiss the
        // dialog, because it is cancelable.
        tempDialog.findViewById(R.id.exitApp).setOnClickListener(new DialogClickListener(this, tempDialog, 3));

        tempDialog.create();
        tempDialog.show();



	}
  @Override
  public final void onCreate(Bundle bundle) {
  // super.onCreate must run first. setContentView and the fragment transaction below depend on the
  // activity having been set up by it.
  super.onCreate(bundle);
  View inflate = getLayoutInflater().inflate(R.layout.activity_home_allimage, (ViewGroup) null, false);
  // i, and later i2, always hold the ID currently being checked. When a lookup returns null, the
  // throw at the end names exactly that view in its message.
  int i = R.id.bannerAdView;
  FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(R.id.bannerAdView, inflate);
  if (frameLayout != null) {
   i = R.id.homeAllimage;
   // The remaining views are looked up inside homeView, not the top-level inflate. A missing child
   // therefore reports through homeView's resources.
   View homeView = ViewFinder.findChild(R.id.homeAllimage, inflate);
   if (homeView != null) {
    int i2 = R.id.albumSearchLinear;
    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(R.id.albumSearchLinear, homeView);
    if (linearLayout != null) {
     i2 = R.id.btn_albums;
     LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(R.id.btn_albums, homeView);
     if (linearLayout2 != null) {
      i2 = R.id.btn_allmedia;
      LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChild(R.id.btn_allmedia, homeView);
      if (linearLayout3 != null) {
       i2 = R.id.btn_tools;
       LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChild(R.id.btn_tools, homeView);
       if (linearLayout4 != null) {
        i2 = R.id.btn_videos;
        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChild(R.id.btn_videos, homeView);
        if (linearLayout5 != null) {
         i2 = R.id.cameraFloatingButton;
         ImageView imageView = (ImageView) ViewFinder.findChild(R.id.cameraFloatingButton, homeView);
         if (imageView != null) {
          i2 = R.id.closeImage;
          // Some views, such as closeImage, firstlatter, rightLinearLayout, textappname and
          // toolbar, are only checked for presence and are not passed to the binding.
          if ((AppCompatImageView) ViewFinder.findChild(R.id.closeImage, homeView) != null) {
           i2 = R.id.closeImageView;
           AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChild(R.id.closeImageView, homeView);
           if (appCompatImageView2 != null) {
            i2 = R.id.deleteImageView;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChild(R.id.deleteImageView, homeView);
            if (appCompatImageView3 != null) {
             i2 = R.id.firstlatter;
             if ((TextView) ViewFinder.findChild(R.id.firstlatter, homeView) != null) {
              i2 = R.id.iv_3dots;
              ImageView imageView2 = (ImageView) ViewFinder.findChild(R.id.iv_3dots, homeView);
              if (imageView2 != null) {
               i2 = R.id.layoutSelectRelativeLayout;
               RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(R.id.layoutSelectRelativeLayout, homeView);
               if (relativeLayout != null) {
                i2 = R.id.leanAppName;
                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChild(R.id.leanAppName, homeView);
                if (linearLayout6 != null) {
                 i2 = R.id.menuSelectImageView;
                 AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChild(R.id.menuSelectImageView, homeView);
                 if (appCompatImageView4 != null) {
                  i2 = R.id.rightLinearLayout;
                  if ((LinearLayout) ViewFinder.findChild(R.id.rightLinearLayout, homeView) != null) {
                   i2 = R.id.searchEditText;
                   EditText editText = (EditText) ViewFinder.findChild(R.id.searchEditText, homeView);
                   if (editText != null) {
                    i2 = R.id.searchview;
                    ImageView imageView3 = (ImageView) ViewFinder.findChild(R.id.searchview, homeView);
                    if (imageView3 != null) {
                     i2 = R.id.selectCountTextView;
                     TextView textView2 = (TextView) ViewFinder.findChild(R.id.selectCountTextView, homeView);
                     if (textView2 != null) {
                      i2 = R.id.selectSizeTextView;
                      TextView textView3 = (TextView) ViewFinder.findChild(R.id.selectSizeTextView, homeView);
                      if (textView3 != null) {
                       i2 = R.id.shareImageView;
                       AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChild(R.id.shareImageView, homeView);
                       if (appCompatImageView5 != null) {
                        i2 = R.id.sortImageView;
                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChild(R.id.sortImageView, homeView);
                        if (appCompatImageView6 != null) {
                         i2 = R.id.textappname;
                         if ((TextView) ViewFinder.findChild(R.id.textappname, homeView) != null) {
                          i2 = R.id.toolbar;
                          if ((LinearLayout) ViewFinder.findChild(R.id.toolbar, homeView) != null) {
                           i2 = R.id.toolbarRelativeLayout;
                           LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChild(R.id.toolbarRelativeLayout, homeView);
                           if (linearLayout9 != null) {
                            i2 = R.id.viewpager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findChild(R.id.viewpager, homeView);
                            if (viewPager != null) {
                             // Reached only when every lookup above succeeded. The cast requires
                             // the homeAllimage root to be a LinearLayout.
                             LinearLayout linearLayout10 = (LinearLayout) homeView;
                             GalleryLayoutBinding galleryLayoutBinding = new GalleryLayoutBinding(linearLayout, linearLayout3, linearLayout2, linearLayout4, linearLayout5, imageView, appCompatImageView2, appCompatImageView3, imageView2, relativeLayout, linearLayout6, appCompatImageView4, editText, imageView3, textView2, textView3, appCompatImageView5, appCompatImageView6, linearLayout9, viewPager);
                             LinearLayout linearLayout11 = (LinearLayout) inflate;
                             TrimVideoLaunch trimVideoLaunch = new TrimVideoLaunch();
                             trimVideoLaunch.bannerContainer = frameLayout;
                             trimVideoLaunch.galleryBinding = galleryLayoutBinding;
                             // binding must be assigned before any method reads galleryBinding or
                             // bannerContainer. loadBannerAd, the listeners and the fragments all
                             // depend on it.
                             this.binding = trimVideoLaunch;
                             setContentView(linearLayout11);
                             this.preferences = GallerySettings.getInstance((Context) this);
                             AdHelper.initPrefs(this);
                             // Written on every creation of this screen, so after the first launch
                             // the stored FirstTime value is always false.
                             AdHelper.prefsEditor.putBoolean("FirstTime", false);
                             AdHelper.prefsEditor.apply();
                             AdManager.loadBannerAd(this, (FrameLayout) this.binding.bannerContainer);
                             this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                             Bundle bundle2 = new Bundle();
                             bundle2.putString("AllImageActivity", this.screenName);
                             this.firebaseAnalytics.logEvent("Event_AllImageActivity", bundle2);
                             // Runs before the first onResume, which calls it again. The
                             // permissionsRequested flag stops that second call from issuing
                             // another request.
                             requestStoragePermissions();
                             ((GalleryLayoutBinding) this.binding.galleryBinding).thirdImage.setOnClickListener(new ToolbarClickListener(this, 0));
                             ((GalleryLayoutBinding) this.binding.galleryBinding).secondImage.setOnClickListener(new ToolbarClickListener(this, 1));
                             ((GalleryLayoutBinding) this.binding.galleryBinding).firstButton.setOnClickListener(new VideoPlayClickListener(1));
                             ((GalleryLayoutBinding) this.binding.galleryBinding).secondButton.setOnClickListener(new ToolbarClickListener(this, 2));
                             ((GalleryLayoutBinding) this.binding.galleryBinding).fourthButton.setOnClickListener(new ToolbarClickListener(this, 3));
                             ((GalleryLayoutBinding) this.binding.galleryBinding).thirdButton.setOnClickListener(new ToolbarClickListener(this, 4));
                             // A failure anywhere in this block is printed and swallowed. The
                             // steps after the failing one, including cameraLauncher registration,
                             // are skipped while the activity stays open.
                             try {
                              if (getIntent() != null) {
                               // The extra is read but its value is not stored or used.
                               getIntent().getBooleanExtra("isOpenToSplash", false);
                              }
                              this.preferences = GallerySettings.getInstance((Context) this);
                              this.photoGalleryFragment = new PhotoGalleryFragment();
                              this.mediaHelper = new FolderFragment();
                              // Added without a container: it loads the albums that copy / move offer as targets.
                              getSupportFragmentManager().beginTransaction().add(this.mediaHelper, "albums").commit();
                              PhotoGalleryFragment photoGalleryFragment = this.photoGalleryFragment;
                              // The static back-reference is set before the fragment is placed in
                              // the pager, so the fragment can reach this activity once it
                              // attaches.
                              PhotoGalleryFragment.allImageActivity = this;
                              TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
                              tabPagerAdapter.fragment = photoGalleryFragment;
                              // The adapter is given the photo fragment as its only page, with an
                              // item count of 1.
                              tabPagerAdapter.itemCount = 1;
                              ((ViewPager) ((GalleryLayoutBinding) this.binding.galleryBinding).contentFrame).setAdapter(tabPagerAdapter);
                              AppConstants.viewMode = 1;
                              this.startPage = this.preferences.prefs.getInt("Gallery_start_page", 0);
                              ((ViewPager) ((GalleryLayoutBinding) this.binding.galleryBinding).contentFrame).setCurrentItem(0);
                              setupClickListeners();
                              // Action 0 always runs on a new thread. Action 1 runs only while
                              // AppConstants.isDataLoaded is false. Action 2 is queued on the UI
                              // thread.
                              new Thread(new ActivityActionRunnable(this, 0)).start();
                              if (!AppConstants.isDataLoaded) {
                               new Thread(new ActivityActionRunnable(this, 1)).start();
                              }
                              runOnUiThread(new ActivityActionRunnable(this, 2));
                              // ActivityResult launchers must be registered before the activity
                              // reaches STARTED, and doing it in onCreate satisfies that.
                              // Registering later throws IllegalStateException.
                              this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryActionHandler(this));
                             } catch (Exception e) {
                              e.printStackTrace();
                             }
                             try {
                              // Events are subscribed on the io scheduler and delivered on the
                              // main thread, so GalleryActionHandler can touch views. Errors go to
                              // ErrorLogger instead of crashing the activity.
                              MultiHost.getInstance().register(this, MultiHost.getInstance().getTypedProvider(EventType.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(FilterPredicate.delegate).subscribe(new GalleryActionHandler(this), new ErrorLogger(19)));
                             } catch (Exception e2) {
                              e2.printStackTrace();
                             }
                             // Runs after the try blocks even if they failed, so every creation
                             // resets the stored photo filter to 0.
                             this.preferences.setFilterPhotos(0);
                             return;
                            }
                           }
                          }
                         }
                        }
                       }
                      }
                     }
                    }
                   }
                  }
                 }
                }
               }
              }
             }
            }
           }
          }
         }
        }
       }
      }
     }
    }
    // Reached when a view inside homeView is missing. i2 holds the ID of the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(homeView.getResources().getResourceName(i2)));
   }
  }
  // Reached when bannerAdView or homeAllimage itself is missing from the top-level layout.
  throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
 }

    @Override
    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        // Only request code 143, the CAMERA_PERMISSION_CODE value, is handled here. A grant of the
        // first permission opens the camera directly.
        if (n == 143) {
            // An empty result array, which the platform returns when a request is interrupted, is
            // treated the same as a denial.
            if (array2.length > 0 && array2[0] == 0) {
                this.openCamera();
                return;
            }
            Toast.makeText((Context)this, (CharSequence)"Permission Denied\nOpen setting to enable permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With count 0 and the flag true, the dialog is shown, the flag is cleared and count
        // becomes 1. If the flag is set true again later, count is already at least 1, so the
        // dialog is skipped, the flag stays true and count keeps growing on every resume.
        if (AllImageActivity.showRateUsDialog) {
            if (AllImageActivity.rateUsShowCount < 1) {
                AllImageActivity.showRateUsDialog = false;
                final Dialog dialog = new Dialog((Context)this, R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.rate_us_dialog);
                dialog.setCanceledOnTouchOutside(true);
                // ColorDrawable(0) is fully transparent, so only the rate_us_dialog layout's own
                // background shows.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                ((LinearLayout)dialog.findViewById(R.id.iv_submit)).setOnClickListener((View.OnClickListener)new DialogActionListener(this, dialog, 0));
                ((LinearLayout)dialog.findViewById(R.id.iv_maybe_later)).setOnClickListener((View.OnClickListener)new DismissClickListener(dialog, 6));
                dialog.show();
            }
            ++AllImageActivity.rateUsShowCount;
        }
        // Permissions are checked on every resume, but a denied permission is not requested again
        // once this activity instance has asked.
        this.requestStoragePermissions();
    }
}
