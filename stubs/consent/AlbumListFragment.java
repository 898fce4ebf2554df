// Stand-in for the consent SDK's app-assets task under a renamed name: there are no assets to
// configure, so it does nothing.
package consent;

public final class AlbumListFragment implements Runnable {
    public final Object owner;
    public final int kind;

    public AlbumListFragment(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
