package app.media4;

import android.content.Context;

import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;

import java.util.ArrayList;

/**
 * Source of the frame collage templates ("frameImage" mode), for the screens that list templates.
 */
public final class FolderRepository {

    private FolderRepository() {
    }

    /** The frame templates. */
    public static ArrayList<CollageTemplateCollageItemCollage> loadFolders(Context context) {
        return CollageTemplateCollageItemCollage.createTemplates();
    }

    public static ArrayList<CollageTemplateCollageItemCollage> getMediaList(Context context) {
        return loadFolders(context);
    }
}
