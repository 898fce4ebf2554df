// Stand-in for a Glide model-loading internal (renamed): the multi-factory: build() gives a loader for model and data classes.
package loaders;

public class ConfigHolder {
    public DecoderHolder build(Class modelClass, Class dataClass) {
        return new DecoderHolder();
    }
}
