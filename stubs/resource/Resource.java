// Stand-in for Glide's Resource (bundled copy, renamed): only the type.
package resource;

public interface Resource {
}
