package ads;

import com.calvonix.privatephoto.R;

/** The layouts that the ads glue and the offline dialog inflate. */
public final class LayoutResources {
    public static final int pgdialog_no_internet = R.layout.pgdialog_no_internet;
    public static final int pglayout_banner_ad = R.layout.pglayout_banner_ad;
}
