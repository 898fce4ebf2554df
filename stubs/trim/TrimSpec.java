// Stand-in for the video-trimming library's trim options (the library is not served): level is the trim
// type (1 = the default, free trim).
package trim;

public final class TrimSpec {
    public int level;
}
