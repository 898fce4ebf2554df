package app.media4;

import java.util.ArrayList;

/** A folder of the collage picker: the paths of its images, shown as the picker's image grid. */
public final class MediaFolder {
    public final ArrayList imagePaths = new ArrayList();
}
