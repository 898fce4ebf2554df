// Stand-in for a library input source that can be read into a buffer and closed.
package jd;

import java.io.InputStream;

public abstract class g_2 extends InputStream {
}
