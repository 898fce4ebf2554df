/*
 * Closes the dialog it is clicked in. The constructor stores a mode, but mode 0 and every other
 * mode take the same dismiss path.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public DismissDialogClickListener(int fileChecked) {
      this.mode=fileChecked;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode){
         case 0:
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
            break;
      }
   }
}
