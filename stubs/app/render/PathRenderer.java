// Stand-in for material's ShadowRenderer (bundled copy, renamed): only the type that shape path
// operations draw shadows with.
package app.render;

public class PathRenderer {
}
