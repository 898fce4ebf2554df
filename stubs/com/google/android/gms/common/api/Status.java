// Stand-in for play-services' Status (play-services-basement is not served): a result status; r is
// the status code (0 = success), as the bundled task code reads it.
package com.google.android.gms.common.api;

public final class Status {
    public final int r;

    public Status(int r) {
        this.r = r;
    }
}
