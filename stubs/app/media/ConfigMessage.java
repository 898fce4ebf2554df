// Stand-in for the ads SDK's signal config message under a renamed name: one string value, which
// is the integrity token it reports; it has no device id.
package app.media;

public final class ConfigMessage implements SdkInfo {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public String value = "";

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ConfigMessage());
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ConfigMessage message, String value) {
        message.value = value;
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public int getDeviceStatus() {
        return 1;
    }

    @Override
    public boolean getOptOutFlag() {
        return false;
    }

    @Override
    public String getIntegrityToken() {
        return value;
    }
}
