// Stand-in for ExoPlayer's TrackSelectionParameters.Builder under its obfuscated name.
package j8;

import java.util.Collection;

/**
 * Starts from only the disabled track types and overrides x, unlike ExoPlayer's builder, which
 * copies every parameter.
 */
public class g_2 {
    public u_2 x;
    private final sc.d0_2 disabledTypes = new sc.d0_2();

    public g_2(f_2 parameters) {
        disabledTypes.addAll(parameters.P);
    }

    /** setDisabledTrackTypes. */
    public void c(Collection types) {
        disabledTypes.clear();
        disabledTypes.addAll(types);
    }

    public w_2 a() {
        w_2 parameters = new w_2();
        if (x != null) {
            parameters.O.r.putAll(x.overrides);
        }
        parameters.P.addAll(disabledTypes);
        return parameters;
    }
}
