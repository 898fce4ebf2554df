/*
 * Runnable whose two untyped fields are cast according to type. Type 0 treats first as the
 * PrivatePreviewActivity and second as a Dialog. It dismisses the dialog, removes the current
 * page's item from mediaList, rebuilds the pager and leaves the screen when the list is empty. Any
 * other type treats first as a DialogProgressBinding and second as a MediaItem and shows that
 * item's name.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.widget.TextView;

import binding.DialogProgressBinding;
import model.MediaItem;

import java.util.ArrayList;

public final class ItemRemovedRunnable implements Runnable {
    public final int type;
    /**
     * The casts happen only in run, so a wrong pairing of type and objects fails there with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ItemRemovedRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity = (PrivatePreviewActivity) obj2;
                privatePreviewActivity.getClass();
                ((Dialog) obj).dismiss();
                ArrayList arrayList = privatePreviewActivity.mediaList;
                // The index is read before setupAdapter rebuilds the pager, so it still points at
                // the page that was shown.
                arrayList.remove(privatePreviewActivity.binding.viewPager.getCurrentItem());
                privatePreviewActivity.setupAdapter();
                privatePreviewActivity.pagerAdapter.refresh();
                if (!arrayList.isEmpty()) {
                    return;
                }
                privatePreviewActivity.onBackPressed();
                return;
            default:
                boolean z2 = VaultActivity.$assertionsOff;
                ((TextView) ((DialogProgressBinding) obj2).nameText).setText(((MediaItem) obj).name);
                return;
        }
    }
}
