// Stand-in for the ads SDK's AdMob adapter: only its name is used (as the extras key).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
