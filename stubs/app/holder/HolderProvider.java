// Stand-in for a library holder provider.
package app.holder;

public interface HolderProvider {
    Holder getDefaultHolder(int type);
}
