/*
 * Handles clicks on the folder screen, and the int given at construction picks the action. Kind 0
 * opens the image-select popup, whose select-all title follows the activity's loading flag and
 * whose item taps go to FolderMenuHandler. Kind 1 starts a camera capture into a timestamped .png
 * under DCIM/Camera, and asks for the camera permission first when it is denied. Kind 2 closes the
 * search bar. Any other kind pushes a FolderChangedEvent and swaps the footer for fifthButton. All
 * the state these read or write lives on the FolderActivity passed in.
 */
package app.folder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.base.PermissionRequester;
import app.media.PopupMenuHelper;
import app.media3.MultiHost;

import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.R;

import model.FolderChangedEvent;

import app.text.ListJoiner;

import android.view.MenuInflater;

import app.permission.PermissionChecker;

import androidx.appcompat.view.menu.MenuBuilder;

import java.io.File;
import java.text.SimpleDateFormat;

import ui.binding.GalleryLayoutBinding;

public final class FolderClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderActivity activity;

    public FolderClickListener(FolderActivity folderActivity, int i) {
        this.kind = i;
        this.activity = folderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FolderActivity folderActivity = this.activity;
        switch (this.kind) {
            case 0:
                String[] strArr = FolderActivity.storagePermissions;
                folderActivity.getClass();
                PopupMenuHelper popupMenuHelper = new PopupMenuHelper(folderActivity, view);
                // The menu must be inflated before the title is set, because findItem looks up an
                // item that this inflate adds.
                new MenuInflater(folderActivity).inflate(R.menu.image_select_option_menu, (MenuBuilder) popupMenuHelper.menu);
                // loading works as the select-all flag. When it is true the item offers deselect,
                // otherwise select. FolderMenuHandler flips the same field when that item is
                // chosen.
                if (folderActivity.loading) {
                    ((MenuBuilder) popupMenuHelper.menu).findItem(R.id.galleryNavSelect).setTitle(folderActivity.getString(R.string.deselect_txt_all_string));
                } else {
                    ((MenuBuilder) popupMenuHelper.menu).findItem(R.id.galleryNavSelect).setTitle(folderActivity.getString(R.string.select_txt_all_string));
                }
                popupMenuHelper.show();
                // FolderMenuHandler implements MenuItemClickHandler, and its onMenuItemClick
                // handles the private, add, move and select items.
                popupMenuHelper.itemClickListener = new FolderMenuHandler(folderActivity);
                break;
            case 1:
                String[] strArr2 = FolderActivity.storagePermissions;
                folderActivity.getClass();
                // A result of -1 counts as denied. The permission is then requested with request
                // code 143, and this click starts no capture.
                if (PermissionChecker.check(folderActivity, "android.permission.CAMERA") == -1) {
                    PermissionRequester.request(folderActivity, new String[]{"android.permission.CAMERA"}, 143);
                } else {
                    // The target folder path is built from the public DCIM directory, the file
                    // separator and Camera.
                    File file = new File(ListJoiner.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)), File.separator, "Camera"));
                    // The timestamp has one-second resolution, so two captures in the same second
                    // produce the same file name.
                    String str = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Long.valueOf(System.currentTimeMillis()));
                    // The path is stored on the activity before launch, so it outlives this click.
                    folderActivity.pendingPath = file.getPath() + File.separator + str + ".png";
                    // The folder is created before the URI is built and before the camera is
                    // launched.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The authority is the package name plus .provider. getUriForFile throws if no
                    // matching FileProvider is declared, and this call sits outside the try below.
                    Uri uriD = FileProvider.getUriForFile(folderActivity, folderActivity.getPackageName() + ".provider", new File(folderActivity.pendingPath));
                    try {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // "output" is MediaStore.EXTRA_OUTPUT. The read grant is for that URI.
                        intent.putExtra("output", uriD);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The intent is launched through the activity's result launcher rather
                        // than startActivity, so the outcome returns to that launcher's callback.
                        folderActivity.pickPhotoLauncher.launch(intent);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        // Any launch failure, such as having no camera app, ends with a short
                        // toast. pendingPath keeps the path that was not used.
                        Toast.makeText(folderActivity, folderActivity.getString(R.string.not_text_found_string), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
            // Closes search. It empties the input, drops focus, hides the keyboard (flag 2 is
            // HIDE_NOT_ALWAYS), shows the title again and hides fourthImage and iconImage.
            case 2:
                ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).searchInput.getText().clear();
                View view2 = ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).searchInput;
                // Focus is cleared first, and the keyboard is then hidden with this view's window
                // token.
                view2.clearFocus();
                ((InputMethodManager) folderActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 2);
                ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).titleText.setVisibility(View.VISIBLE);
                ((AppCompatImageView) ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).fourthImage).setVisibility(View.GONE);
                ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).iconImage.setVisibility(View.GONE);
                break;
            // Any kind other than 0 to 2 lands here. The event is pushed before the footer is
            // hidden and fifthButton is shown.
            default:
                String[] strArr3 = FolderActivity.storagePermissions;
                folderActivity.getClass();
                MultiHost.getInstance().push(new FolderChangedEvent(0));
                ((RelativeLayout) ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).footerView).setVisibility(View.GONE);
                ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).fifthButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
