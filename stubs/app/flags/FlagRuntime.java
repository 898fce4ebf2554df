// Stand-in for an ads SDK internal under its renamed name: the flag values in force, which are the defaults.
package app.flags;

import app.media.Flag;

public final class FlagRuntime {
    public static final FlagRuntime INSTANCE = new FlagRuntime();
    public final Values values = new Values();

    public static final class Values {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
