// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
// The wrapping factories (of/cached/ofNullable) hand back a new instance holding what they were given.
package app.media;

public class CachingProvider extends InstanceProvider {

    public <T> T get() { return null;
    }

    private CachingProvider(Object binding) {
        super(binding);
    }

    public static CachingProvider cached(Object binding) {
        return new CachingProvider(binding);
    }
}
