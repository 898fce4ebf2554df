// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): ModelLoaderFactory: builds a loader with the help of the multi-factory.
package m5;

public interface b0_2 {
    a0_2 A(h0_2 multiFactory);
}
