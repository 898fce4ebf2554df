// Stand-in for play-services' LifecycleCallback (not served), with its obfuscated hooks c
// (onCreate), f (onStart), d (onResume) and g (onStop); each does nothing.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void c(Bundle savedState) {
    }

    public void f() {
    }

    public void d() {
    }

    public void g() {
    }
}
