package model;

import java.util.ArrayList;

/**
 * A group of media items: a day under its date title in the home grid, or an album (one folder)
 * in the album grid, where path, pinned and lastModified are also set.
 */
public class DateHeader {
    public String title;
    public ArrayList items = new ArrayList();
    /** Folder path of an album. */
    public String path;
    public boolean pinned;
    public long lastModified;
}
