package model;

/** A row of the favorites table (galleryFavorites.db). */
public class FavoriteItem {
    public String path;
    public String fileName;
}
