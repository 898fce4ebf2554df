package callback;

import android.content.Intent;

import com.calvonix.privatephoto.PrivateFav.PasswordActivity;

import ads.ContinueCallback;
import app.dispatch.Dispatcher;
import app.gallery.PhotoGalleryFragment;

/**
 * Continues a grid action after the interstitial. kind 18 ("move to private" with no passcode yet)
 * opens the passcode setup for the owner Dispatcher's PhotoGalleryFragment, not as the vault opener
 * and not returning an image.
 */
public final class CallbackDispatcher implements ContinueCallback {
    public final int kind;
    public final Object owner;

    public CallbackDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onContinue() {
        PhotoGalleryFragment fragment = (PhotoGalleryFragment) ((Dispatcher) owner).target;
        fragment.startActivity(new Intent(fragment.requireContext(), PasswordActivity.class).putExtra("isOpenPrivate", false).putExtra("Imagereturn", false));
    }
}
