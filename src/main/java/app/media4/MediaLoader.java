package app.media4;

import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;

import java.util.ArrayList;

/**
 * Source of the collage templates (all of them), for the screens that list templates.
 */
public final class MediaLoader {

    private MediaLoader() {
    }

    /** Every collage template. */
    public static ArrayList<CollageTemplateCollageItemCollage> loadAll() {
        return CollageTemplateCollageItemCollage.createTemplates();
    }

    public static ArrayList<CollageTemplateCollageItemCollage> loadMedia() {
        return loadAll();
    }

    public static ArrayList<CollageTemplateCollageItemCollage> getMediaList() {
        return loadAll();
    }
}
