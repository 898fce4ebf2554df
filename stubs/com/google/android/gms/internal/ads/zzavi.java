// Stand-in for an ads SDK internal: a holds its one value.
package com.google.android.gms.internal.ads;

public class zzavi {
    public Object a;
}
