/*
 * Sets the progress dialog's file name label on the UI thread, from either a media item or a file.
 */
package com.calvonix.privatephoto.Activities;

import android.widget.TextView;

import java.io.File;
import java.io.Serializable;

import binding.DialogProgressBinding;
import model.MediaItem;

public final class TextUpdateTask implements Runnable {

    public final int mode;

    public final DialogProgressBinding binding;

    public final Serializable item;

    public TextUpdateTask(DialogProgressBinding binding, Serializable item, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void run() {
        Serializable item = this.item;
        DialogProgressBinding binding = this.binding;
        // Mode 0 requires item to be a MediaItem and shows its name field; any other mode requires
        // a File and shows getName(). The wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                ((TextView) binding.fileNameText).setText(((MediaItem) item).name);
                return;
            default:
                ((TextView) binding.fileNameText).setText(((File) item).getName());
                return;
        }
    }
}
