// Stand-in for a bundled transform (renamed): only the type.
package app.transform;

public interface Transform {
}
