// Stand-in for Firebase Sessions' SessionSubscriber (renamed). No subscriber is part of this app.
package id;

public interface AlbumListFragment {
}
