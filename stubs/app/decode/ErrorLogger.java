// Stand-in for Glide's partial-image listener in its ImageDecoder path (a bundled lambda): a partly
// decoded image is never accepted, so the decode fails as Glide's does.
package app.decode;

import android.graphics.ImageDecoder;

public final class ErrorLogger implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
