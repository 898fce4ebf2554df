// Stand-in for the bundled render context (renamed) that the merged ShaderProgram builds a pipeline
// for: its properties.
package app.player;

public final class RenderContext {
    public final Object properties;

    public RenderContext(Object properties) {
        this.properties = properties;
    }
}
