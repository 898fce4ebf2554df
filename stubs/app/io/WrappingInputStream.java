// Stand-in for a library's pass-through input stream wrapper.
package app.io;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class WrappingInputStream extends FilterInputStream {
    public WrappingInputStream(InputStream in) {
        super(in);
    }
}
