// Stand-in for a bundled ExoPlayer track group ranking: comparable to another group.
package app.media;

public abstract class Group implements Comparable<Group> {
}
