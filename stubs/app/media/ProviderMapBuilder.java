// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class ProviderMapBuilder {

    public ProviderMapBuilder(int a0) {
    }

    public <T> T build() { return null;
    }

    public <T> T put(Object a0, Object a1) { return null;
    }

    public <T> T putProvider(Object a0, Object a1) { return null;
    }
}
