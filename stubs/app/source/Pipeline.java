// Stand-in for the bundled render pipeline (renamed) that the merged ShaderProgram builds: it holds
// what it was built with.
package app.source;

import app.core.ActionCallback;
import app.player.BufferPool;
import app.player.RenderContext;
import app.texture.TextureCache;
import app.transform.Transform;

public final class Pipeline {
    public final RenderContext context;
    public final ActionCallback callback;
    public final BufferPool bufferPool;
    public final Transform transform;
    public final TextureCache textures;
    public final int maxSize;

    public Pipeline(RenderContext context, ActionCallback callback, BufferPool bufferPool, Transform transform,
            TextureCache textures, int maxSize) {
        this.context = context;
        this.callback = callback;
        this.bufferPool = bufferPool;
        this.transform = transform;
        this.textures = textures;
        this.maxSize = maxSize;
    }
}
