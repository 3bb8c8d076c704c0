/*
 * Handles taps on the feedback sheet's buttons. One listener class covers five roles, chosen by
 * the type number each instance is built with. FeedbackBottomSheet creates the instances, and each
 * branch acts on that fragment: it closes the sheet, switches it to the source-choice layout,
 * starts the camera or opens the image picker. The camera and picker branches use launchers that
 * the fragment registers in onViewCreated, so those branches only work once that method has run.
 */
package app.feedback;

import s7.i0_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.FeedbackSheetBaseBinding;

import restore.deleted.messages.recoveryapp.R;


public final class AttachmentClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 and any value outside 0 to 3 dismiss, 1 shows the source
    * choice, 2 starts the camera and 3 opens the picker.
    */
   public final int type;
   public final FeedbackBottomSheet fragment;

   public AttachmentClickListener(FeedbackBottomSheet fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      int type = this.type;
      FeedbackBottomSheet fragment = this.fragment;
      String buttonText = null;
      switch (type) {
         case 0: {
            i0_2.h("this$0", fragment);
            fragment.dismiss();
            return;
         }
         case 1: {
            i0_2.h("this$0", fragment);
            View editText = fragment.getBinding().feedbackEdittext;
            i0_2.g("feedbackEdittext", editText);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the text box and media icon give
            // way to the camera and gallery choices; the attachment list's visibility is left as
            // it is.
            editText.setVisibility(8);
            View mediaIcon = fragment.getBinding().selectionMedia;
            i0_2.g("selectionMedia", mediaIcon);
            mediaIcon.setVisibility(8);
            View mediaLayout = fragment.getBinding().selectionMediaLayout;
            i0_2.g("selectionMediaLayout", mediaLayout);
            mediaLayout.setVisibility(0);
            FeedbackSheetBaseBinding binding = fragment.getBinding();
            Context context = fragment.getActivity();
            String title;
            // The prompt title and the button label are only looked up while the fragment has an
            // activity; otherwise both views are set to null text.
            if (context != null) {
               Resources resources = context.getResources();
               if (resources != null) {
                  title = resources.getString(R.string.import_SS);
               } else {
                  title = null;
               }
            } else {
               title = null;
            }

            binding.choosePhotoText.setText(title);
            FeedbackSheetBaseBinding buttonBinding = fragment.getBinding();
            Context buttonContext = fragment.getActivity();
            if (buttonContext != null) {
               Resources buttonResources = buttonContext.getResources();
               if (buttonResources != null) {
                  buttonText = buttonResources.getString(R.string.back);
               }
            }

            buttonBinding.buttonPermit.setText(buttonText);
            return;
         }
         case 2: {
            i0_2.h("this$0", fragment);
            Object result;
            try {
               // The new file's uri is stored on the fragment before launching, because the camera
               // result only reports success as a Boolean and AttachmentResultCallback reads the
               // image location back from pendingCameraUri.
               Uri uri = fragment.pendingCameraUri = fragment.createImageUri();
               ActivityResultLauncher cameraLauncher = fragment.cameraActivityLauncher;
               if (cameraLauncher == null) {
                  i0_2.y("cameraActivityLauncher");
                  throw null;
               }

               cameraLauncher.launch(uri);
               // result ends up holding either Unit or the Throwable thrown by any step above, so
               // the single check below covers a failed file creation, a missing launcher and a
               // failed launch alike.
               result = kotlin.Unit.INSTANCE;
            } catch (Throwable thrown) {
               result = thrown;
            }

            Throwable error = result instanceof Throwable ? (Throwable) result : null;
            if (error != null) {
               Log.e("axim", "showAttachmentDialog: ", error);
               Context context = fragment.getActivity();
               // A value of 0 is PackageManager.PERMISSION_GRANTED. With the permission held, the
               // camera is tried again through launchCamera, which only logs if it fails a second
               // time; otherwise the request goes to the permission launcher, whose callback calls
               // launchCamera when granted.
               if (context != null && context.checkSelfPermission("android.permission.CAMERA") == 0) {
                  fragment.launchCamera();
               } else {
                  ActivityResultLauncher permissionLauncher = fragment.permissionLauncher;
                  if (permissionLauncher == null) {
                     i0_2.y("permissionLauncher");
                     throw null;
                  }

                  permissionLauncher.launch("android.permission.CAMERA");
               }
            }
            return;
         }
         case 3: {
            i0_2.h("this$0", fragment);

            try {
               ActivityResultLauncher pickerLauncher = fragment.pickerActivityLauncher;
               if (pickerLauncher == null) {
                  i0_2.y("pickerActivityLauncher");
                  throw null;
               }

               // Opens the content picker for any image type; a picked uri arrives in
               // AttachmentResultCallback type 0, and a failure to launch is dropped without
               // notice.
               pickerLauncher.launch("image/*");
            } catch (Throwable thrown) {
               kotlin.ResultKt.createFailure(thrown);
            }
            return;
         }
         default: {
            i0_2.h("this$0", fragment);
            fragment.dismiss();
            return;
         }
      }
   }
}
