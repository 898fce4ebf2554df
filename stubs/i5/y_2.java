// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: Resource: the held value.
package i5;

public interface y_2 {
    Object get();
}
