// Stand-in for Glide's Options (bundled copy, renamed): option values; a missing option has its
// default value.
package imageload;

import java.util.HashMap;

public final class Options {
    private final HashMap<OptionKey<?>, Object> values = new HashMap<>();

    public <T> Options set(OptionKey<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(OptionKey<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }
}
