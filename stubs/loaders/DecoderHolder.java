// Stand-in for a Glide model-loading internal (renamed): a model loader.
package loaders;

public class DecoderHolder {
}
