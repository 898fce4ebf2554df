/*
 * Handles three clicks on the vault screen: opening private settings, showing an interstitial, and
 * toggling select-all mode. The toggle flips the activity's selectionMode. It then either marks
 * every MediaItem in mediaList as selected or clears the selection. The icon tint, the selected
 * count and the choice between list and empty views are kept in step with that state.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import model.MediaItem;
import app.webkit.compat.DispatchAdapter;
import ads.AdManager;
import com.calvonix.privatephoto.PrivateFav.SettingPrivateActivity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

public final class VaultClickListener implements View.OnClickListener {
    public final int action;
    public final VaultActivity activity;

    public VaultClickListener(VaultActivity vaultActivity, int i) {
        this.action = i;
        this.activity = vaultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final Context context = this.activity;
                context.startActivity(new Intent(context, SettingPrivateActivity.class));
                return;
            case 1:
                AdManager.showInterstitial(activity, new DispatchAdapter(28, this));
                return;
            default:
                VaultActivity vaultActivity = this.activity;
                // The flag is flipped first, so the branch below acts on the new mode: true means
                // select all, and false means leave selection mode.
                vaultActivity.selectionMode = !vaultActivity.selectionMode;
                if (vaultActivity.selectionMode) {
                    ((AppCompatImageView) vaultActivity.binding.galleryNavSelect).setColorFilter(vaultActivity.getResources().getColor(R.color.blue));
                    int i = 0;
                    // Only entries that are non-null MediaItems are counted and flagged; other
                    // objects are skipped. For one other row plus three MediaItems, i ends at 3
                    // and all three are selected.
                    for (int i2 = 0; i2 < vaultActivity.mediaList.size(); i2++) {
                        if (!(vaultActivity.mediaList.get(i2) == null || !(vaultActivity.mediaList.get(i2) instanceof MediaItem))) {
                            MediaItem mediaModel = (MediaItem) vaultActivity.mediaList.get(i2);
                            i++;
                            long timestamp = mediaModel.dateModified;
                            mediaModel.selectionMode = true;
                            mediaModel.selected = true;
                        }
                    }
                    vaultActivity.showSelectedCount(i);
                    // Redraws every row so the new flags show; this is skipped while no adapter
                    // has been built.
                    RecyclerView.Adapter favoriteAdapter = vaultActivity.galleryAdapter;
                    if (favoriteAdapter != null) {
                        favoriteAdapter.notifyDataSetChanged();
                    }
                    ArrayList arrayList = vaultActivity.mediaList;
                    // With no items, the grid is hidden and the empty layout is shown; otherwise
                    // the reverse.
                    if (arrayList == null || arrayList.isEmpty()) {
                        ((RecyclerView) vaultActivity.binding.recyclerView).setVisibility(View.GONE);
                        ((LinearLayout) vaultActivity.binding.emptyLayout).setVisibility(View.VISIBLE);
                        return;
                    }
                    ((RecyclerView) vaultActivity.binding.recyclerView).setVisibility(View.VISIBLE);
                    ((LinearLayout) vaultActivity.binding.emptyLayout).setVisibility(View.GONE);
                    return;
                }
                ((AppCompatImageView) vaultActivity.binding.galleryNavSelect).setColorFilter(vaultActivity.getResources().getColor(R.color.black));
                ((LinearLayout) vaultActivity.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
                ((LinearLayout) vaultActivity.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
                // Leaving selection mode has already restored the black tint and the normal
                // toolbar. This clears the item flags and resets the shown count to zero.
                vaultActivity.clearSelection();
                vaultActivity.showSelectedCount(0);
        }
    }
}
