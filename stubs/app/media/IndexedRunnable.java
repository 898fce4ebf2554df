// Stand-in for a bundled ExoPlayer lambda (one class, the kind as an int) run on the video sink's
// handler (kind 21 flushes the pipeline): the stand-in pipeline queues no frames, so there is
// nothing to do.
package app.media;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final RenderPipeline pipeline;

    public IndexedRunnable(int kind, RenderPipeline pipeline) {
        this.kind = kind;
        this.pipeline = pipeline;
    }

    @Override
    public void run() {
    }
}
