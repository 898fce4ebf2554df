/*
 * Turns a click into a MediaAddedEvent pushed to the MultiHost singleton, and the int given to the
 * constructor picks the action.
 */
package app.folder;

import android.view.View;

import app.media3.MultiHost;

import com.calvonix.privatephoto.Home.FolderActivity;

import model.MediaAddedEvent;

public final class DeleteShareClickListener implements View.OnClickListener {
    public final int kind;

    public DeleteShareClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 posts "delete". Any other value, not only 1, posts "share". Both events carry the
        // number 1.
        switch (this.kind) {
            case 0:
                String[] strArr = FolderActivity.storagePermissions;
                MultiHost.getInstance().push(new MediaAddedEvent(1, "delete"));
                break;
            default:
                String[] strArr2 = FolderActivity.storagePermissions;
                MultiHost.getInstance().push(new MediaAddedEvent(1, "share"));
                break;
        }
    }
}
