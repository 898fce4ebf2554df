// Stand-in for Remote Config's cache of config values, in memory: b reads, c stores.
package me;

public final class ConfigCacheClient {
    public e current;

    public synchronized ya.o_2 b() {
        return ya.o_2.forResult(current);
    }

    public synchronized ya.o_2 c(Object container) {
        current = (e) container;
        return ya.o_2.forResult(container);
    }
}
