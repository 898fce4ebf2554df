// Stand-in for a bundled ExoPlayer weighted sample (sliding percentile): its index and weight.
package app.media;

public final class Bucket {
    public int index;
    public float weight;
}
