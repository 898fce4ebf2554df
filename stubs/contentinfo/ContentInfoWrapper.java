// Stand-in for androidx.core ContentInfoCompat internals (renamed): the built content info around its compat view.
package contentinfo;

public class ContentInfoWrapper {
    public final Object compat;

    public ContentInfoWrapper(Object compat) {
        this.compat = compat;
    }
}
