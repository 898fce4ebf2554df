package app.tasks;

import android.content.Intent;

import com.calvonix.privatephoto.PrivateFav.FavoriteActivity;
import com.calvonix.privatephoto.PrivateFav.FavoriteImgActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;

import ads.ContinueCallback;
import app.analytics.task.DispatchHolder;
import app.gallery.actions.ActionHandler;
import model.FavoriteItem;

/**
 * Opens a list item's full-screen view after the interstitial. Kind 15: a favourite, from
 * FavoriteActivity, in FavoriteImgActivity. Kind 16: a vault item, from VaultActivity, in
 * PrivatePreviewActivity (its list is AppConstants.previewList). The index is the item's position.
 */
public final class IndexedAction implements ContinueCallback {
    public final Object handler;
    public final int index;
    public final int kind;

    public IndexedAction(Object handler, int index, int kind) {
        this.handler = handler;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        switch (kind) {
            case 15: {
                FavoriteActivity activity = (FavoriteActivity) ((DispatchHolder) handler).target;
                String imagePath = ((FavoriteItem) activity.favoriteList.get(index)).path;
                activity.startActivity(new Intent(activity, FavoriteImgActivity.class).putExtra("imagePath", imagePath));
                return;
            }
            default: {
                VaultActivity activity = (VaultActivity) ((ActionHandler) handler).target;
                activity.startActivity(new Intent(activity, PrivatePreviewActivity.class)
                        .putExtra("pos", index)
                        .putExtra("IsPrivateList", true));
                return;
            }
        }
    }
}
