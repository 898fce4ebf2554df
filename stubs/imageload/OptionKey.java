// Stand-in for Glide's Option (bundled copy, renamed): a named option and its default value.
package imageload;

public final class OptionKey<T> {
    public final String key;
    public final T defaultValue;

    public OptionKey(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
