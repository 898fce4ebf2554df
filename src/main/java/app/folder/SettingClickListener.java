/*
 * Handles the click on one settings entry, chosen by the integer type given at construction. Types
 * 0 to 7 show an interstitial through AdManager and hand it a dispatcher object that carries a
 * numeric code and this listener. Type 8 opens a stored policy link, type 9 shows a rate dialog,
 * and type 10 shares the app with its launcher icon as an image. Any other type checks the media
 * permissions and either requests the missing ones or shows an interstitial.
 */
package app.folder;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import ads.AdManager;
import app.analytics.task.DispatchHolder;
import app.base.PermissionRequester;
import app.folder.DismissClickListener;
import app.gallery.actions.ActionHandler;
import app.gallery.actions.Dispatcher;
import app.permission.PermissionChecker;
import app.utils.AdHelper;
import app.webkit.compat.DispatchAdapter;

import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values above 10 all fall through to the permission branch.
     */
    public final int type;
    public final SettingToolsActivity activity;

    public  SettingClickListener(SettingToolsActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                AdManager.showInterstitial(this.activity, new Dispatcher(11, this));
                return;
            case 1:
                AdManager.showInterstitial(this.activity, new app.dispatch.Dispatcher(10, this));
                return;
            case 2:
                AdManager.showInterstitial(this.activity, new DispatchAdapter(9, this));
                return;
            case 3:
                AdManager.showInterstitial(this.activity, new DispatchHolder(9, this));
                return;
            case 4:
                AdManager.showInterstitial(this.activity, new ActionHandler(10, this));
                return;
            case 5:
                AdManager.showInterstitial(this.activity, new Dispatcher(12, this));
                return;
            case 6:
                AdManager.showInterstitial(this.activity, new app.dispatch.Dispatcher(11, this));
                return;
            case 7:
                AdManager.showInterstitial(this.activity, new DispatchAdapter(10, this));
                return;
            case 8:
                try {
                    // The link comes from shared preferences under "PolicyLink", with an empty
                    // default; any failure, such as no app that can view the URI, is swallowed
                    // with no feedback.
                    String policy = AdHelper.prefs.getString("PolicyLink", "");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(policy));
                    this.activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 9: {
                // Rate-us dialog
                Dialog dialog = new Dialog(this.activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.rate_us_dialog);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                // Fails with a NullPointerException here rather than later if the dialog has no
                // window.
                Objects.requireNonNull(window);
                // A color of 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                LinearLayout submitButton = (LinearLayout) dialog.findViewById(R.id.iv_submit);
                ((LinearLayout) dialog.findViewById(R.id.iv_maybe_later))
                        .setOnClickListener(new DismissClickListener(dialog, 5));
                // "Maybe later" just dismisses the dialog, while submit goes to
                // DialogClickListener with code 2 and the owning activity.
                submitButton.setOnClickListener(new DialogClickListener(this.activity, dialog, 2));
                dialog.show();
                return;
            }
            case 10: {
                // Share the app with its launcher icon attached
                Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.ic_launcher);
                // The image is written to a fixed name in the external cache, so each share
                // overwrites the one before.
                String sharePath = this.activity.getExternalCacheDir() + "/share.jpg";
                File file = new File(sharePath);
                try {
                    OutputStream stream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                    } finally {
                        stream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The authority is the package name plus ".provider", so a FileProvider must be
                // declared under that name for this call to succeed.
                Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", new File(file.getPath()));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.TEXT",
                        "Check out this amazing app:https://play.google.com/store/apps/details?id="
                        + this.activity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                this.activity.startActivity(Intent.createChooser(intent, "Share with"));
                return;
            }
            default: {
                // Request the permissions not yet granted, otherwise continue
                ArrayList<String> missing = new ArrayList<>();
                // From API 33 the media permissions are used; on older versions the storage
                // permissions are used.
                String[] permissions = Build.VERSION.SDK_INT >= 33
                        ? SettingToolsActivity.MEDIA_PERMISSIONS
                        : SettingToolsActivity.STORAGE_PERMISSIONS;
                // Exactly the first two entries are checked, so both arrays need at least two
                // entries.
                for (int i = 0; i < 2; i++) {
                    String permission = permissions[i];
                    // Any result other than 0 counts as not granted.
                    if (PermissionChecker.check(this.activity, permission) != 0) {
                        missing.add(permission);
                    }
                }
                if (!missing.isEmpty()) {
                    // Only the missing permissions are requested, under request code 100; the
                    // interstitial is shown only when nothing is missing.
                    PermissionRequester.request(this.activity, missing.toArray(new String[missing.size()]), 100);
                } else {
                    AdManager.showInterstitial(this.activity, new ActionHandler(9, this.activity));
                }
                return;
            }
        }
    }
}
