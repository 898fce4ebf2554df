// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class ProviderSetBuilder {

    public ProviderSetBuilder(int a0, int a1) {
    }

    public <T> T add(Object a0) { return null;
    }

    public <T> T addAll(Object a0) { return null;
    }

    public <T> T addCollectionProvider(Object a0) { return null;
    }

    public <T> T addProvider(Object a0) { return null;
    }

    public <T> T build() { return null;
    }
}
