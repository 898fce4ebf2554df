// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the flag registry; every flag reads as its default value.
package config;

import app.media.Flag;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Registry registry = new Registry();

    public static final class Registry {
        public Object get(Flag flag) {
            return flag.defaultValue;
        }
    }
}
