package app.feedback;

import app.runtime.Intrinsics;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dispatch.g0_2;

import restore.deleted.messages.recoveryapp.R;


/**
 * Configures the sheet's behavior once the dialog is shown, looked up through its
 * design_bottom_sheet view.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   public final q6.h_2 dialog;

   public BottomSheetShowListener(q6.h_2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
      g0_2 dialog = this.dialog;
      Intrinsics.checkNotNullParameter("$dialog", dialog);
      View sheet = dialog.findViewById(R.id.design_bottom_sheet);
      // If that view is missing, the sheet keeps its default behavior and nothing else happens.
      if (sheet != null) {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
         Intrinsics.checkNotNullExpressionValue("from(...)", behavior);
         behavior.B(3);
         behavior.K = false;
         behavior.J = true;
      }

   }
}
