// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class ChannelHandle {

    public <T> T attachContext(Object a0) { return null;
    }

    public <T> T canInitialize() { return null;
    }

    public <T> T destroy() { return null;
    }

    public <T> T initialize(Object a0, Object a1, Object a2) { return null;
    }

    public <T> T pause() { return null;
    }

    public <T> T resume() { return null;
    }
}
