// Stand-in for the ads SDK's flag settings under a renamed name: every flag has its default.
package app.adrequest;

import app.media.Flag;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
