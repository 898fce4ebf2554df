// Stand-in for ExoPlayer's MediaPeriodId fields.
package app.source;

public final class MediaPeriodId {
    public Object periodUid;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;
}
