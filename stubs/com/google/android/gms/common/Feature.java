// Stand-in for play-services' Feature (play-services-basement is not served here): a named API
// feature and its version, as read from a parcel.
package com.google.android.gms.common;

public class Feature {
    public final int accountType;
    public final long version;
    public final String name;

    public Feature(int accountType, long version, String name) {
        this.accountType = accountType;
        this.version = version;
        this.name = name;
    }
}
