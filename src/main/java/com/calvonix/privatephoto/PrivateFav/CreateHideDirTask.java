package com.calvonix.privatephoto.PrivateFav;

import java.io.File;

import app.files.AppConstants;

/**
 * Posted when the vault folder does not exist yet: creates it, so the camera and "move to private"
 * have a folder to write into. Kind 0 is the only kind the vault posts.
 */
public final class CreateHideDirTask implements Runnable {
    public final int kind;

    public CreateHideDirTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        File folder = new File(AppConstants.HIDE_PATH_STRING);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }
}
