// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public interface Settings {

    default Config currentConfig() { return null;
    }

    default Config getConfig() { return null;
    }

    default Renderer getRenderer() { return null;
    }

    default SessionState getSessionState() { return null;
    }

    default AppSettings getSettings() { return null;
    }

    default NativeAdView nativeAdView() { return null;
    }

    default CallbackTarget requireCallbackTarget() { return null;
    }

    default SessionState sessionState() { return null;
    }
}
