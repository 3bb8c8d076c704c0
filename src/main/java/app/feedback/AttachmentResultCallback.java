/*
 * Turns the outcome of each activity launched from the feedback sheet into a change on that sheet.
 * A picked or taken image becomes a UriAttachment added to the FileListViewModel, a return from
 * the mail app shows the thanks screen, and a permission answer either starts the camera or sends
 * the user to the app settings.
 */
package app.feedback;

import s7.i0_2;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;


/**
 * Receives results for the four launchers registered in FeedbackBottomSheet.onViewCreated. type 0 is the
 * picker, 1 the mail app, 2 the camera, and any other value the camera permission.
 */
public final class AttachmentResultCallback implements ActivityResultCallback {
   public final int type;
   public final FeedbackBottomSheet fragment;

   public AttachmentResultCallback(FeedbackBottomSheet fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object output) {
      int type = this.type;
      FeedbackBottomSheet fragment = this.fragment;
      switch (type) {
         case 0: {
            Uri uri = (Uri)output;
            i0_2.h("this$0", fragment);
            // GetContent yields null when the user backs out without choosing, so nothing is added
            // then. The attachment view is shown first, and the new item's id is the current time
            // in milliseconds.
            if (uri != null) {
               fragment.showAttachmentsView();
               ((FileListViewModel)fragment.viewModelDelegate.getValue()).addFile(new UriAttachment(System.currentTimeMillis(), uri));
            }
            return;
         }
         case 1: {
            i0_2.h("this$0", fragment);

            try {
               fragment.showThanksScreen();
            } catch (Throwable thrown) {
               kotlin.ResultKt.createFailure(thrown);
            }
            return;
         }
         case 2: {
            Boolean saved = (Boolean)output;
            i0_2.h("this$0", fragment);
            i0_2.f(saved);
            if (saved) {
               // TakePicture only reports whether the image was saved, so the target uri comes
               // from the fragment, where the camera launch stored it; it is cleared after a saved
               // capture so a later result cannot add it again.
               Uri uri = fragment.pendingCameraUri;
               if (uri != null) {
                  fragment.showAttachmentsView();
                  ((FileListViewModel)fragment.viewModelDelegate.getValue()).addFile(new UriAttachment(System.currentTimeMillis(), uri));
               }

               fragment.pendingCameraUri = null;
            }
            return;
         }
         default: {
            Boolean granted = (Boolean)output;
            i0_2.h("this$0", fragment);
            i0_2.f(granted);
            if (granted) {
               fragment.launchCamera();
            } else {
               FragmentActivity host = fragment.getActivity();
               // A denial with no rationale to show, as after the user chose not to be asked
               // again, or a denial with no host activity, shows a long toast and opens the app's
               // settings page; a denial that still allows a rationale does nothing here.
               if (host == null || !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.CAMERA")) {
                  Toast.makeText(fragment.getActivity(), fragment.getString(R.string.grant_camera_permission_from_the_settings), 1).show();
                  FragmentActivity activity = fragment.getActivity();
                  if (activity != null) {
                     UtilsKt.openAppSettings(activity);
                  }
               }
            }
            return;
         }
      }
   }
}
