// Stand-in for FirebaseRemoteConfigSettings (and its builder): a is the minimum fetch interval in
// seconds.
package app.media;

public final class l0_2 {
    public long a;
}
