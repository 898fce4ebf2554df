// Stand-in for a Glide model-loading internal (renamed): the loader that hands the model back.
package loaders;

public class UnitLoader extends DecoderHolder {
    public final Object factory;

    public UnitLoader(Object factory) {
        this.factory = factory;
    }
}
