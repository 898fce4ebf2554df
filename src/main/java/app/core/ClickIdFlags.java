/*
 * Defines one boolean measurement flag, defaulting to false, under the measurement package URI.
 */
package app.core;

import android.net.Uri;

import flags.FlagBuilder;

public final class ClickIdFlags implements Marker2 {
    public static final BooleanFlag CLICK_IDENTIFIER_FLAG;

    static {
        Uri uri = UriFactory.buildUri("com.google.android.gms.measurement");
        CLICK_IDENTIFIER_FLAG = new FlagBuilder(uri, "", "", true, true).defineFlag("measurement.client.click_identifier_control.dev", false);
    }
}
