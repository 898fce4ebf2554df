// Stand-in for an FFmpegKit session: its completion callback (may be null).
package app.session;

import com.calvonix.privatephoto.TrimVideo.ui.SessionCallback;

public final class TrimSession {
    public final SessionCallback completeCallback;

    public TrimSession(SessionCallback completeCallback) {
        this.completeCallback = completeCallback;
    }
}
