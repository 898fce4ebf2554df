// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: MediaCodecAdapter.Factory: creates the adapter for a configuration.
package k7;

import java.io.IOException;

public interface l {
    c_2 j(k_2 configuration) throws IOException;
}
