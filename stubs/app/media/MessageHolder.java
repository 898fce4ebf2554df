// Stand-in for ExoPlayer's SystemHandlerWrapper.SystemMessage under its bundled name: holds one
// Message while it is sent.
package app.media;

import android.os.Message;

public final class MessageHolder {
    public Message message;
}
