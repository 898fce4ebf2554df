// Stand-in for play-services' completion listener that forwards a task's outcome to a CompletionSource (not served here).
package app.listeners;

import app.tasks.CompletionSource;

public final class ForwardingListener {
    public final CompletionSource source;
    public final int kind;

    public ForwardingListener(CompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
