/*
 * Type token describing List<String>, used by GallerySettings for favorites.
 */
package app.gallery3;

import java.util.List;

import types.GenericType;

class FavoriteListToken extends GenericType<List<String>>{
    public FavoriteListToken(){}
}
