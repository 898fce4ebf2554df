package com.calvonix.privatephoto.PrivateFav;

import java.io.File;
import java.util.Comparator;

/** Orders the vault's files newest first by their last-modified time. */
public final class FileDateComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
