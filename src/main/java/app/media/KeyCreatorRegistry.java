/*
 * Process-wide registry, reached through INSTANCE, that maps a parameters class to its
 * ParametersKeyCreator; register is synchronized so concurrent calls see one consistent map.
 */
package app.media;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final HashMap creators = new HashMap();

    public final synchronized void register(ParametersKeyCreator creator, Class parametersClass) throws GeneralSecurityException {
        ParametersKeyCreator existing = (ParametersKeyCreator) this.creators.get(parametersClass);

        // Registering an equal creator again is allowed and replaces the stored one; a different
        // creator, or null when one exists, throws.
        if (existing != null) {
            if (!existing.equals(creator)) {
                throw new GeneralSecurityException("Different key creator for parameters class already inserted");
            }
        }
        this.creators.put(parametersClass, creator);
    }
}
