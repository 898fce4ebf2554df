/*
 * Binder-style interface whose only addition is an accessor for a session handle.
 */
package app.media;

import android.os.IInterface;
import app.remote.SessionHandle;

public interface ClientInterface extends IInterface {
    public abstract SessionHandle getSessionHandle();
}
