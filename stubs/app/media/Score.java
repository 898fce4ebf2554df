// Stand-in for a bundled ExoPlayer track score: comparable to another score.
package app.media;

public abstract class Score implements Comparable {
    public abstract int compareScores(Score other);

    @Override
    public int compareTo(Object other) {
        return compareScores((Score) other);
    }
}
