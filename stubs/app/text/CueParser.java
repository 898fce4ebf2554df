// Stand-in for an ads SDK internal under its renamed name: a subtitle parser.
package app.text;

import app.subtitle.CueSink;

public interface CueParser {
    void parseCues(byte[] data, int offset, int length, CueSink sink);

    void release();
}
