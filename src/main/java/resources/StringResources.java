package resources;

import com.calvonix.privatephoto.R;

/** The ad unit ids, kept as string resources. */
public final class StringResources {
    public static final int interId = R.string.interId;
    public static final int nativeId = R.string.nativeId;
    public static final int bannerId = R.string.bannerId;
    public static final int appOpenId = R.string.appOpenId;
}
