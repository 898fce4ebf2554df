// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
// The wrapping factories (of/cached/ofNullable) hand back a new instance holding what they were given.
package app.media;

public class InstanceProvider {

    public <T> T get() { return null;
    }

    /** The binding it was built over; the stand-in never calls it. */
    public final Object binding;

    protected InstanceProvider(Object binding) {
        this.binding = binding;
    }

    public static InstanceProvider of(Object binding) {
        return new InstanceProvider(binding);
    }

    public static InstanceProvider ofNullable(Object binding) {
        return new InstanceProvider(binding);
    }
}
