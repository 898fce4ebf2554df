// Stand-in for the ads SDK's FullScreenContentCallback: told when a full-screen ad closes or fails
// to show. No ad loads, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(p8.i_2 error) {
    }
}
