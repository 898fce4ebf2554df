/*
 * One folder entry, a MediaItem with size 0 plus its bucket id and image count.
 */
package app.gallery4;

public final class BucketItem extends MediaItem {

	public final int bucketId;
	public int count;

	public BucketItem(String name, int bucketId, String path) {
		super(0, name, path, "");
		this.count = 1;
		this.bucketId = bucketId;
	}

}
