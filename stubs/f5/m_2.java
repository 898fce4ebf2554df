// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: ResourceEncoder: its encode strategy and the encoding of a resource to a file.
package f5;

import java.io.File;

public interface m_2 {
    int c(j_2 options);

    boolean i(Object data, File file, j_2 options);
}
