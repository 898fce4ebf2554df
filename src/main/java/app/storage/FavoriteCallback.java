/*
 * Single-method callback that receives the result of a favorite lookup.
 */
package app.storage;

public interface FavoriteCallback {

    void onFavoriteChecked(boolean isFavorite);
}
