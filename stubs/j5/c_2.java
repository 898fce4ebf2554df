// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: the BitmapPool.
package j5;

public class c_2 {
}
