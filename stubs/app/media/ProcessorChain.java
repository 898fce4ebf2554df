// Stand-in for ExoPlayer's default audio processor chain under its bundled name.
package app.media;

public class ProcessorChain {
    public final AudioProcessor[] processors;

    public ProcessorChain(AudioProcessor[] processors) {
        this.processors = processors;
    }
}
