package app.media;

import java.security.GeneralSecurityException;

/**
 * Creates a {@link KeyPrimitive} from a {@link SerializedKey}.
 */
public interface PrimitiveFactory2 {
  /**
   * Throws GeneralSecurityException when the key data cannot produce a primitive.
   */
  KeyPrimitive createPrimitive(SerializedKey keyData) throws GeneralSecurityException;
}
