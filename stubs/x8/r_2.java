// Stand-in for the ads SDK's flag reader: d.c.a(flag) gives the flag's default value.
package x8;

import app.media.Flag;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(Flag flag) {
            return flag.defaultValue;
        }
    }
}
