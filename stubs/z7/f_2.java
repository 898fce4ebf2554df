// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: Subtitle: event times and the cues at a time.
package z7;

import java.util.List;

public interface f_2 {
    int e(long timeUs);

    long l(int index);

    List v(long timeUs);

    int z();
}
