// Stand-in for Guava's Ordering (bundled copy, another of its names).
package app.media;

public abstract class Ordering extends OrderingBase {
}
