/*
 * Builds one shared default ConfigMessage when the class loads, with its value set to "E".
 */
package app.media;

public final class ConfigDefaults {
    public static final ConfigMessage defaultConfig;

    static {
        MessageBuilder builder = ConfigMessage.newBuilder();
        // Must run before the direct write to builder.instance.
        builder.copyOnWrite();
        ConfigMessage.setValue((ConfigMessage) builder.instance, "E");
        defaultConfig = (ConfigMessage) builder.build();
    }
}
