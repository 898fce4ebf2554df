// Stand-in for a Firebase Analytics (measurement) internal under its obfuscated name: the uploader that
// ActionDispatcher kind 22 reports an upload's result to. Analytics is not rebuilt: it records nothing.
package app.measurement;

import java.io.IOException;

public class y2_2 {
    /** Handles the result of an upload; nothing is uploaded here, so there is nothing to handle. */
    public void x(boolean network, int status, IOException error, byte[] body) {
    }
}
