// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): a ModelLoader.
package m5;

public interface a0_2 {
}
