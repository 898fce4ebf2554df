/*
 * When the class loads, declares lifecycle flags on a FlagBuilder bound to a content URI. Only the
 * boolean background-parameter flag, which defaults to false, is kept, in BACKGROUND_FLAG.
 */
package app.core;

import android.net.Uri;

import app.flags.FlagBuilder;

public final class FlagsConfig
        implements FlagsProvider {
    public static final BooleanFlag BACKGROUND_FLAG;

    static {
        Uri uri = UriFactory.create("com.google.android.gms.measurement");
        FlagBuilder flag = new FlagBuilder(uri, "", "", true, true);
        flag.longFlag("measurement.id.lifecycle.app_in_background_parameter", 0L);
        flag.booleanFlag("measurement.lifecycle.app_backgrounded_tracking", true);
        BACKGROUND_FLAG = flag.booleanFlag("measurement.lifecycle.app_in_background_parameter", false);
    }
}
