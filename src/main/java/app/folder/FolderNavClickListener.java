/*
 * Handles the folder screen's top-bar and navigation clicks, and the int given at construction
 * picks the action. Kind 0 opens the search actions and kind 4 closes them again while clearing
 * the query, so the two are inverses. Kinds 1 to 3 open the all-images, all-videos and settings
 * screens without transition animations. Any other kind shows a more-options popup whose sort and
 * collage entries go to FolderDialogClickListener kinds 0 and 1.
 */
package app.folder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;

import ui.binding.GalleryLayoutBinding;

public final class FolderNavClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderActivity activity;

    public FolderNavClickListener(FolderActivity folderActivity, int i) {
        this.kind = i;
        this.activity = folderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FolderActivity folderActivity = this.activity;
                ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).fourthButton.setVisibility(View.GONE);
                ((GalleryLayoutBinding) folderActivity.binding.homeAlbumInclude).actionsLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                FolderActivity folderActivity2 = this.activity;
                Intent intent = new Intent(folderActivity2, (Class<?>) AllImageActivity.class);
                folderActivity2.startActivity(intent);
                // overridePendingTransition(0, 0) turns off both the enter and exit animations.
                folderActivity2.overridePendingTransition(0, 0);
                break;
            case 2:
                FolderActivity folderActivity3 = this.activity;
                Intent intent2 = new Intent(folderActivity3, (Class<?>) AllVideosActivity.class);
                folderActivity3.startActivity(intent2);
                folderActivity3.overridePendingTransition(0, 0);
                break;
            case 3:
                FolderActivity folderActivity4 = this.activity;
                Intent intent3 = new Intent(folderActivity4, (Class<?>) SettingToolsActivity.class);
                folderActivity4.startActivity(intent3);
                folderActivity4.overridePendingTransition(0, 0);
                break;
            case 4:
                // This clears the search text first, then hides the actions layout and brings
                // fourthButton back.
                FolderActivity folderActivity5 = this.activity;
                ((GalleryLayoutBinding) folderActivity5.binding.homeAlbumInclude).searchInput.getText().clear();
                ((GalleryLayoutBinding) folderActivity5.binding.homeAlbumInclude).actionsLayout.setVisibility(View.GONE);
                ((GalleryLayoutBinding) folderActivity5.binding.homeAlbumInclude).fourthButton.setVisibility(View.VISIBLE);
                break;
            default:
                FolderActivity folderActivity6 = this.activity;
                folderActivity6.getClass();
                Dialog dialog = new Dialog(folderActivity6);
                dialog.setContentView(R.layout.more_popup_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // 51 is Gravity.TOP | Gravity.LEFT, and or-ing in 2 leaves it at 51, so the
                    // popup sits at the top left.
                    window.setGravity(51 | 2);
                }
                // Flag 2 is FLAG_DIM_BEHIND, so the screen behind the popup is not dimmed.
                dialog.getWindow().clearFlags(2);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_sortby);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tv_college);
                // Both entries receive this dialog, and each dismisses it once handled.
                textView.setOnClickListener(new FolderDialogClickListener(folderActivity6, dialog, 0));
                textView2.setOnClickListener(new FolderDialogClickListener(folderActivity6, dialog, 1));
                dialog.show();
                break;
        }
    }
}
