// Stand-in for play-services cloud-messaging's request: id, what, data and flags.
package messaging;

import android.os.Bundle;

public final class MessageRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int flags;

    public MessageRequest(int id, int what, Bundle data, int flags) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.flags = flags;
    }
}
