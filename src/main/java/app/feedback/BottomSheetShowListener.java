/*
 * Once the dialog is shown, finds its bottom sheet container and fixes it fully expanded: the
 * sheet cannot be dragged away, and skipping the collapsed state keeps it from resting at a
 * partial height.
 */
package app.feedback;

import s7.i0_2;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import restore.deleted.messages.recoveryapp.R;


public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final BottomSheetDialog dialog;

   public BottomSheetShowListener(BottomSheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      AppCompatDialog dialog = this.dialog;
      i0_2.h("$dialog", dialog);
      // The lookup waits for the show event because the design_bottom_sheet view is only in place
      // then; if it is absent, the sheet keeps its default behaviour.
      View sheet = dialog.findViewById(R.id.design_bottom_sheet);
      if (sheet != null) {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
         i0_2.g("from(...)", behavior);
         behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
         behavior.setHideable(false);
         behavior.setSkipCollapsed(true);
      }

   }
}
