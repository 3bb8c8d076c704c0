package app.feedback;

import app.runtime.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.binding.FeedbackSheetBaseBinding;

import restore.deleted.messages.recoveryapp.R;


/**
 * One listener class for several buttons. type chooses the action: 1 shows the import prompt, 2
 * opens the camera, 3 opens the image picker, and 0 and every other value call Y().
 */
public final class AttachmentClickListener implements View.OnClickListener {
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
            fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            fragment.Y();
            return;
         }
         case 1: {
            fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            // Same as showImportPrompt, except that the attachment list's visibility is left as it
            // is.
            View editText = fragment.getBinding().feedbackEdittext;
            Intrinsics.checkNotNullExpressionValue("feedbackEdittext", editText);
            editText.setVisibility(8);
            View mediaIcon = fragment.getBinding().selectionMedia;
            Intrinsics.checkNotNullExpressionValue("selectionMedia", mediaIcon);
            mediaIcon.setVisibility(8);
            View mediaLayout = fragment.getBinding().selectionMediaLayout;
            Intrinsics.checkNotNullExpressionValue("selectionMediaLayout", mediaLayout);
            mediaLayout.setVisibility(0);
            FeedbackSheetBaseBinding binding = fragment.getBinding();
            Context context = fragment.l();
            String title;
            // Without a context or resources the title is set to null rather than skipped, so any
            // previous text is cleared.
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
            Context buttonContext = fragment.l();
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
            fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Object result;
            try {
               // The uri is stored before launching so the camera result callback can find the
               // file the photo is written into.
               Uri uri = fragment.pendingCameraUri = fragment.createImageUri();
               e.e_2 cameraLauncher = fragment.cameraActivityLauncher;
               if (cameraLauncher == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("cameraActivityLauncher");
                  throw null;
               }

               cameraLauncher.a(uri);
               result = n9.k_2.a;
            } catch (Throwable thrown) {
               result = com.bumptech.glide.c_2.s(thrown);
            }

            // Any failure, whether creating the file or launching, falls back. If the camera
            // permission is granted (check result 0) it retries through launchCamera. Otherwise it
            // asks for the permission, and the permission callback launches the camera.
            Throwable error = n9.g_2.a(result);
            if (error != null) {
               Log.e("axim", "showAttachmentDialog: ", error);
               Context context = fragment.l();
               // A null context counts as not granted and leads to the permission request.
               if (context != null && context.checkSelfPermission("android.permission.CAMERA") == 0) {
                  fragment.launchCamera();
               } else {
                  e.e_2 permissionLauncher = fragment.permissionLauncher;
                  if (permissionLauncher == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                     throw null;
                  }

                  permissionLauncher.a("android.permission.CAMERA");
               }
            }
            return;
         }
         case 3: {
            fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
            Intrinsics.checkNotNullParameter("this$0", fragment);

            // Failures while opening the picker are caught and dropped, so the tap then has no
            // visible effect.
            try {
               e.e_2 pickerLauncher = fragment.pickerActivityLauncher;
               if (pickerLauncher == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pickerActivityLauncher");
                  throw null;
               }

               // Limits the picker to images of any subtype.
               pickerLauncher.a("image/*");
            } catch (Throwable thrown) {
               com.bumptech.glide.c_2.s(thrown);
            }
            return;
         }
         default: {
            fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            fragment.Y();
            return;
         }
      }
   }
}
