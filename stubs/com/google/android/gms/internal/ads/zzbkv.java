// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package com.google.android.gms.internal.ads;

public class zzbkv {
    public boolean s;
    public int t;
    public Object u;

    public zzbkv(Object a0, int a1, Object a2, boolean a3) {
    }
}
