/*
 * Turns a SerializedObject into a ParsedObject; creation may throw GeneralSecurityException.
 */
package app.media;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

  ParsedObject create(SerializedObject serialization) throws GeneralSecurityException;
}
