/*
 * Defines two boolean measurement flags, one for the client and one for the service, both
 * defaulting to true and both built from one FlagBuilder.
 */
package app.core;

import android.net.Uri;

import flags.FlagBuilder;

public final class SfmcFlags implements Tag {
    public static final BooleanFlag SFMC_CLIENT_FLAG;
    public static final BooleanFlag SFMC_SERVICE_FLAG;

    static {
        Uri uri = UriFactory.buildUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        SFMC_CLIENT_FLAG = builder.defineFlag("measurement.sfmc.client", true);
        SFMC_SERVICE_FLAG = builder.defineFlag("measurement.sfmc.service", true);
    }
}
