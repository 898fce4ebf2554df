/*
 * Holds static registration objects for KMS envelope keys. The static initializer builds them
 * once, after CryptoRegistry.ensureRegistered runs. The key parser is tied to the KMS envelope
 * AEAD type URL.
 */
package app.media;

public abstract class KmsEnvelopeRegistry {

    public static final int DEFAULT_VERSION = 0;

    public static final KeyParser kmsEnvelopeKeyManager;

    public static final ParametersParser keyFormatFactory;

    public static final PrimitiveConstructor keyManagerRegistration;

    static {
        CryptoRegistry.ensureRegistered();
        kmsEnvelopeKeyManager = new KeyParser(2, EnvelopeKey.class, "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

        keyFormatFactory = new ParametersParser(6);

        keyManagerRegistration = new PrimitiveConstructor(EnvelopeAead.class,
            EnvelopeKey.class,
            new SwitchFunction(13));
    }

}
