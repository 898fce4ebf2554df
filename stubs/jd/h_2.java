// Stand-in for a library callback that reads n bytes from a source.
package jd;

import java.io.IOException;

public interface h_2 {
    void d(g_2 source, int n) throws IOException;
}
