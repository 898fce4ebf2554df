// Stand-in for a Glide model-loading internal (renamed): a loader factory.
package loaders;

public interface ModelHolder {
    DecoderHolder buildLoader(ConfigHolder configHolder);
}
