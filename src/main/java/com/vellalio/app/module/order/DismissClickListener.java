/*
 * Click listener that closes the bottom-sheet dialog it was built with. It does this whatever
 * action code it was given.
 */
package com.vellalio.app.module.order;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dialog.SheetDialog;

public final class DismissClickListener implements View.OnClickListener {
   public final int clickAction;
   public final SheetDialog dialog;

   public DismissClickListener(SheetDialog dialog, int clickAction) {
      this.clickAction = clickAction;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Every code ends in dismiss. Only code 1 checks for a null dialog first; the other codes
      // throw NullPointerException when the dialog is null.
      switch(this.clickAction) {
      case 0:
         this.dialog.dismiss();
         return;
      case 1: {
         BottomSheetDialogFragment dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
         return;
      }
      case 2:
         this.dialog.dismiss();
         return;
      case 3:
         this.dialog.dismiss();
         return;
      case 4:
         this.dialog.dismiss();
         return;
      default:
         this.dialog.dismiss();
         return;
      }
   }
}
