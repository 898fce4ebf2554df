/*
 * Builder for a KeyTemplateMessage: each setter first calls ensureMutable, then writes one field
 * of the wrapped instance through a static KeyTemplateMessage helper.
 */
package app.media;

public final class KeysetBuilder extends MessageBuilder {

    public KeysetBuilder(ProtoMessage builder) {
        super(builder);
    }

    public final void setKeysetHandle(KeysetMessage keysetHandle) {
        ensureMutable();
        KeyTemplateMessage.applyKeysetHandle((KeyTemplateMessage) instance, keysetHandle);
    }

    public final void setTypeUrl(String typeUrl) {
        ensureMutable();
        KeyTemplateMessage.applyTypeUrl((KeyTemplateMessage) this.instance, typeUrl);
    }

    public final void setKeyFormat(KeyFormatMessage keyFormat) {
        ensureMutable();
        KeyTemplateMessage.applyKeyFormat((KeyTemplateMessage) instance, keyFormat);
    }

}
