/*
 * Front end for a RenderPipeline that tracks the input format, an end-of-input flag and the last
 * timestamp. flush clears the local state. When the pipeline is in state 1, flush also counts a
 * pending flush, resets the pipeline's controller and posts a task to its handler. render
 * delegates to the pipeline and rewraps processing errors with the current input format.
 * initialize does nothing until an input format is set, then checks that its dimensions are
 * positive.
 */
package app.media;

import android.content.Context;

import java.util.ArrayList;

public final class Renderer {
    public FrameFormat inputFormat;
    public boolean inputEnded;
    public long streamOffset;
    public final RenderPipeline internalImpl;
    public final Context context;
    public final ArrayList effects;
    public long lastTimestamp;
    public final FrameCallback callback;
    public final CallbackExecutor callbackExecutor;

    public Renderer(RenderPipeline internalImpl, Context context) {
        this.internalImpl = internalImpl;
        this.context = context;
        ContextChecks.validate(context);
        effects = new ArrayList<>();
        // Marks the timestamp as unset.
        lastTimestamp = -9223372036854775807L;
        callback = FrameCallback.NONE;
        callbackExecutor = RenderPipeline.DIRECT_EXECUTOR;
    }

    public final void flush() {
        inputEnded = false;
        // Restores the same Long.MIN_VALUE + 1 sentinel that the constructor sets, alongside
        // clearing inputEnded.
        lastTimestamp = -9223372036854775807L;
        RenderPipeline pipeline = this.internalImpl;
        // In any other pipeline state only the two local fields are reset and nothing is posted.
        if (pipeline.state == 1) {
            pipeline.pendingFlushCount++;
            pipeline.controller.reset();
            HandlerWrapper handler = pipeline.handler;
            StateChecks.checkNotNull(handler);
            handler.post(new IndexedRunnable(21, pipeline));
        }
    }

    public final void render(long time, long elapsed) throws FrameSinkException {
        try {
            internalImpl.render(time, elapsed);
        } catch (FrameProcessingException exception) {
            FrameFormat format = this.inputFormat;
            if (format == null) {
                // With no input format yet, a format from an empty builder is used, so the thrown
                // exception always carries a format.
                FrameFormatBuilder builder = new FrameFormatBuilder();
                format = new FrameFormat(builder);
            }
            throw new FrameSinkException(exception, format);
        }
    }

    public final void initialize() {
        // Without an input format there is nothing to check, so the method returns at once.
        if (this.inputFormat == null) {
            return;
        }
        new ArrayList<>().addAll(effects);
        FrameFormat format = this.inputFormat;
        StateChecks.checkNotNull(null);
        ColorSpec colorSpec = format.colorSpec;
        if (colorSpec == null || !colorSpec.isValid()) {
            ColorSpec fallback = ColorSpec.DEFAULT;
        }
        int width = format.width;
        StateChecks.checkArgument("width must be positive, but is: " + width, width > 0);
        int height = format.height;
        StateChecks.checkArgument("height must be positive, but is: " + height, height > 0);
        throw null;
    }
}
