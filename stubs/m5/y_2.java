// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): the model cache of a loader factory.
package m5;

public class y_2 {
}
