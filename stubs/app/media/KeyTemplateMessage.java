// Stand-in for tink's KeyTemplate proto under its bundled name: the type URL, key format and key
// set that its builder sets.
package app.media;

public final class KeyTemplateMessage {
    public String typeUrl = "";
    public KeyFormatMessage keyFormat;
    public KeysetMessage keysetHandle;

    public static void applyTypeUrl(KeyTemplateMessage message, String typeUrl) {
        message.typeUrl = typeUrl;
    }

    public static void applyKeyFormat(KeyTemplateMessage message, KeyFormatMessage keyFormat) {
        message.keyFormat = keyFormat;
    }

    public static void applyKeysetHandle(KeyTemplateMessage message, KeysetMessage keysetHandle) {
        message.keysetHandle = keysetHandle;
    }
}
