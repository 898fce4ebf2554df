// Stand-in for ExoPlayer's DefaultTrackSelector format-value ordering under a bundled name: -1 (no
// value) first, then by value.
package app.media;

public final class TrackOrderings {
    public static final ComparatorOrdering VALUE_ORDERING = new ComparatorOrdering(new RankingComparator(6));

    private TrackOrderings() {
    }
}
