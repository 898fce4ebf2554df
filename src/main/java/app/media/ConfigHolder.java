/*
 * Immutable wrapper that carries a single ConfigData reference in config.
 */
package app.media;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigData config) {
        this.config = config;
    }
}
