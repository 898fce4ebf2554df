// Stand-in for a bundled object pool (renamed) that the merged ShaderProgram hands to a BufferPool:
// only the type.
package app.pool;

public final class Pool {
}
