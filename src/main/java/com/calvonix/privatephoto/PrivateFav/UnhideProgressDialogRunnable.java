package com.calvonix.privatephoto.PrivateFav;

/**
 * Posted to the UI thread by UnhideFilesTask before and after each restored item. It carries no
 * view or count (the vault shows its refresh spinner for the whole restore, see
 * VaultScanClickListener), so there is nothing for it to update.
 */
public final class UnhideProgressDialogRunnable implements Runnable {
    public final int kind;

    public UnhideProgressDialogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
