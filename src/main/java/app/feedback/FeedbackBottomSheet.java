package app.feedback;

import app.runtime.Intrinsics;

import app.reflection.m_2;
import app.reflection.s_2;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.FileProvider;
import androidx.lifecycle.i1_2;

import app.binding.FeedbackSheetBaseBinding;

import e1.d0_2;
import e1.j1_2;

import app.files.ui.AttachmentAdapter;
import files.AttachmentListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import k8.u1_2;

import widget.v2_2;

import app.modules.ViewBindingDelegate;

import restore.deleted.messages.recoveryapp.R;

import s7.f2_2;

import app.flow.callbacks.z_2;

import app.ui.LightStatusDialog;

/**
 * Feedback dialog: the user types a message, attaches images from the gallery or camera, and sends
 * it by mail with device details appended.
 */
public final class FeedbackBottomSheet extends LightStatusDialog implements AttachmentListener {
   /**
    * Holds a single entry, the binding property, which getBinding passes to bindingDelegate.
    */
   public static final fa.f_2[] delegatedProperties;
   public final ViewBindingDelegate bindingDelegate;
   public final n9.i_2 attachmentAdapterDelegate;
   public e.e_2 cameraActivityLauncher;
   public e.e_2 gmailActivityLauncher;
   public final int maxMessageLength;
   public e.e_2 permissionLauncher;
   public Uri pendingCameraUri;
   public e.e_2 pickerActivityLauncher;
   public final i1_2 viewModelDelegate;

   static {
      fa.f_2[] properties = new fa.f_2[1];
      m_2 bindingProperty = new m_2(FeedbackBottomSheet.class, "getBinding()Lrestore/deleted/messages/recoveryapp/databinding/DescriptionFeedbackBottomsheetBinding;");
      s_2.a.getClass();
      properties[0] = bindingProperty;
      delegatedProperties = properties;
   }

   public FeedbackBottomSheet() {
      this.bindingDelegate = new ViewBindingDelegate(R.layout.description_feedback_bottomsheet);
      this.maxMessageLength = 5000;
      j1_2 ownerProducer = new j1_2(3, this);
      n9.c_2 owner = f2_2.k(n9.d_2.NONE, new w0.e_2(ownerProducer, 2));
      this.viewModelDelegate = c6.a_2.J(this, s_2.a(FileListViewModel.class), new z_2(13, owner), new v0.b_2(null, 4, owner), new v0.b_2(this, 5, owner));
      z_2 adapterFactory = new z_2(12, this);
      this.attachmentAdapterDelegate = new n9.i_2(adapterFactory);
   }

   /**
    * Creates an empty file in the cache dir, named like IMG_123456.jpg from the current time. It
    * returns a content uri under the <package>.fileprovider authority, which must match the app's
    * declared FileProvider. Returns null when n() is null.
    */
   public final Uri createImageUri() {
      try {
         Uri uri = null;
         Context context;
         File file = new File((context = this.l()) != null ? context.getCacheDir() : null, "IMG_" + System.currentTimeMillis() + ".jpg");
         file.createNewFile();
         Context providerContext = this.n();
         if (providerContext != null) {
            uri = FileProvider.getUriForFile(providerContext, providerContext.getApplicationContext().getPackageName() + ".fileprovider", file);
            Intrinsics.checkNotNullExpressionValue("getUriForFile(...)", uri);
         }

         return uri;
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, so callers catch the real exception type.
         throw rethrow(thrown);
      }
   }

   public final FeedbackSheetBaseBinding getBinding() {
      fa.f_2 property = delegatedProperties[0];
      return (FeedbackSheetBaseBinding)this.bindingDelegate.getValue(this, property);
   }

   public final void launchCamera() {
      Object result;
      try {
         // The uri is stored before launching so the camera result can attach this file.
         Uri uri = this.pendingCameraUri = this.createImageUri();
         e.e_2 cameraLauncher = this.cameraActivityLauncher;
         if (cameraLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraActivityLauncher");
            throw null;
         }

         cameraLauncher.a(uri);
         result = n9.k_2.a;
      } catch (Throwable thrown) {
         result = com.bumptech.glide.c_2.s(thrown);
      }

      // Failures are only logged. Unlike the click handler, this path does not retry or ask for
      // permission.
      Throwable error = n9.g_2.a(result);
      if (error != null) {
         StringBuilder message = new StringBuilder("Failed to launch camera: ");
         message.append(error.getMessage());
         Log.e("CameraError", message.toString());
      }

   }

   /**
    * Builds the mail body from the typed text plus device details and passes it, with every
    * attachment uri, to the mail launcher. Any Exception is logged and swallowed.
    */
   public final void sendGmail() {
      try {
         Context context = this.l();
         String packageName;
         Context infoContext;
         PackageManager packageManager;
         PackageInfo packageInfo;
         String versionName;
         // Each step can be null, and any null leaves versionName null. StringBuilder then appends
         // the text "null".
         if (context != null && (packageName = context.getPackageName()) != null && (infoContext = this.n()) != null
               && (packageManager = infoContext.getPackageManager()) != null
               && (packageInfo = packageManager.getPackageInfo(packageName, 0)) != null) {
            versionName = packageInfo.versionName;
         } else {
            versionName = null;
         }

         Context codeContext = this.l();
         String codePackageName;
         Context codeInfoContext;
         PackageManager codePackageManager;
         PackageInfo codePackageInfo;
         Integer versionCode;
         // Same chain as above for the version code; a null result also appends as "null".
         if (codeContext != null && (codePackageName = codeContext.getPackageName()) != null && (codeInfoContext = this.l()) != null
               && (codePackageManager = codeInfoContext.getPackageManager()) != null
               && (codePackageInfo = codePackageManager.getPackageInfo(codePackageName, 0)) != null) {
            versionCode = codePackageInfo.versionCode;
         } else {
            versionCode = null;
         }

         DisplayMetrics displayMetrics = this.r().getDisplayMetrics();
         String brand = Build.BRAND;
         String model = Build.MODEL;
         String release = Build.VERSION.RELEASE;
         int widthPixels = displayMetrics.widthPixels;
         int heightPixels = displayMetrics.heightPixels;
         Locale locale = Locale.getDefault();
         Locale english = Locale.ENGLISH;
         String localeName = locale.getDisplayName(english);
         // Locale and time zone names are given in English whatever the device language.
         String timeZoneName = TimeZone.getDefault().getDisplayName(english);
         // The block starts after two blank lines, e.g. "_vc_12_vn_1.2", then lines for brand,
         // model and Android version, screen (e.g. 1080x2400), locale and time zone.
         StringBuilder deviceInfo = new StringBuilder("\n\nRecover Deleted Message_vc_");
         deviceInfo.append(versionCode);
         deviceInfo.append("_vn_");
         deviceInfo.append(versionName);
         deviceInfo.append("\nBrand: ");
         deviceInfo.append(brand);
         deviceInfo.append(", Model: ");
         deviceInfo.append(model);
         deviceInfo.append(", Android: ");
         deviceInfo.append(release);
         deviceInfo.append("\nScreen: ");
         deviceInfo.append(widthPixels);
         deviceInfo.append("x");
         deviceInfo.append(heightPixels);
         deviceInfo.append("\nLocale: ");
         deviceInfo.append(localeName);
         deviceInfo.append("\nTimeZone: ");
         deviceInfo.append(timeZoneName);
         deviceInfo.append("\n");
         String deviceText = deviceInfo.toString();
         Editable text = this.getBinding().feedbackEdittext.getText();
         String feedback;
         // Missing text becomes an empty message, so the body then holds only the device block.
         if (text == null || (feedback = text.toString()) == null) {
            feedback = "";
         }

         String body = feedback + deviceText;
         Iterable attachments = (Iterable)((FileListViewModel)this.viewModelDelegate.getValue()).files.items.getValue();
         ArrayList uris = new ArrayList<>(o9.j_2.q0(attachments));

         // Assumes every item from the view model is a UriAttachment; any other type throws
         // ClassCastException and is logged.
         for (UriAttachment attachment : (Iterable<UriAttachment>)attachments) {
            uris.add(attachment.uri);
         }

         // Without an activity nothing is sent and nothing is logged.
         d0_2 activity = this.l();
         if (activity != null) {
            e.e_2 gmailLauncher = this.gmailActivityLauncher;
            if (gmailLauncher == null) {
               Intrinsics.throwUninitializedPropertyAccessException("gmailActivityLauncher");
               throw null;
            }

            u1_2.x(activity, body, uris, gmailLauncher);
         }
      } catch (Exception exception) {
         // Only Exception is caught here; Errors propagate to the caller.
         Log.e("Feedback", "Send gmail", exception);
      }
   }

   /**
    * Attachment-list state: message field, import prompt and media icon hidden, list shown, button
    * labelled send.
    */
   public final void showAttachmentsView() {
      View editText = this.getBinding().feedbackEdittext;
      Intrinsics.checkNotNullExpressionValue("feedbackEdittext", editText);
      editText.setVisibility(8);
      View mediaLayout = this.getBinding().selectionMediaLayout;
      Intrinsics.checkNotNullExpressionValue("selectionMediaLayout", mediaLayout);
      mediaLayout.setVisibility(8);
      View mediaIcon = this.getBinding().selectionMedia;
      Intrinsics.checkNotNullExpressionValue("selectionMedia", mediaIcon);
      mediaIcon.setVisibility(8);
      View attachmentsList = this.getBinding().rvAttachments;
      Intrinsics.checkNotNullExpressionValue("rvAttachments", attachmentsList);
      attachmentsList.setVisibility(0);
      FeedbackSheetBaseBinding binding = this.getBinding();
      Context context = this.l();
      String buttonText = null;
      Resources resources;
      String title;
      if (context != null && (resources = context.getResources()) != null) {
         title = resources.getString(R.string.Attach_screenshots);
      } else {
         title = null;
      }

      binding.choosePhotoText.setText(title);
      FeedbackSheetBaseBinding buttonBinding = this.getBinding();
      Context buttonContext = this.l();
      if (buttonContext != null) {
         Resources buttonResources = buttonContext.getResources();
         if (buttonResources != null) {
            buttonText = buttonResources.getString(R.string.send);
         }
      }

      buttonBinding.buttonPermit.setText(buttonText);
   }

   /**
    * Import prompt state: message field, media icon and list hidden, picker options shown, button
    * labelled back.
    */
   public final void showImportPrompt() {
      View editText = this.getBinding().feedbackEdittext;
      Intrinsics.checkNotNullExpressionValue("feedbackEdittext", editText);
      editText.setVisibility(8);
      View mediaIcon = this.getBinding().selectionMedia;
      Intrinsics.checkNotNullExpressionValue("selectionMedia", mediaIcon);
      mediaIcon.setVisibility(8);
      View attachmentsList = this.getBinding().rvAttachments;
      Intrinsics.checkNotNullExpressionValue("rvAttachments", attachmentsList);
      attachmentsList.setVisibility(8);
      View mediaLayout = this.getBinding().selectionMediaLayout;
      Intrinsics.checkNotNullExpressionValue("selectionMediaLayout", mediaLayout);
      mediaLayout.setVisibility(0);
      FeedbackSheetBaseBinding binding = this.getBinding();
      Context context = this.l();
      String buttonText = null;
      Resources resources;
      String title;
      if (context != null && (resources = context.getResources()) != null) {
         title = resources.getString(R.string.import_SS);
      } else {
         title = null;
      }

      binding.choosePhotoText.setText(title);
      FeedbackSheetBaseBinding buttonBinding = this.getBinding();
      Context buttonContext = this.l();
      if (buttonContext != null) {
         Resources buttonResources = buttonContext.getResources();
         if (buttonResources != null) {
            buttonText = buttonResources.getString(R.string.back);
         }
      }

      buttonBinding.buttonPermit.setText(buttonText);
   }

   /**
    * Replaces the main screen with the thanks layout. Its button uses type 4, which falls to the
    * default branch and calls Y().
    */
   public final void showThanksScreen() {
      View mainScreen = this.getBinding().mainFeedbackScreen;
      Intrinsics.checkNotNullExpressionValue("mainFeedbackScreen", mainScreen);
      mainScreen.setVisibility(8);
      View thanksLayout = this.getBinding().thanksLayout;
      Intrinsics.checkNotNullExpressionValue("thanksLayout", thanksLayout);
      thanksLayout.setVisibility(0);
      this.getBinding().buttonThanks.setOnClickListener(new AttachmentClickListener(this, 4));
   }

   @Override
   public final void B(Bundle bundle) {
      super.B(bundle);
   }

   @Override
   public final View C(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter("inflater", inflater);
      this.x0 = false;
      Dialog dialog = this.C0;
      if (dialog != null) {
         // Back presses and outside taps do not cancel the dialog.
         dialog.setCancelable(false);
      }

      return this.getBinding().root;
   }

   @Override
   public final void J() {
      this.X = true;
   }

   @Override
   public final void N(View view) {
      Intrinsics.checkNotNullParameter("view", view);
      System.out.println((Object)"bottom sheet showing");
      View mainScreen = this.getBinding().mainFeedbackScreen;
      Intrinsics.checkNotNullExpressionValue("mainFeedbackScreen", mainScreen);
      // Every new view starts on the main screen with the thanks layout hidden.
      mainScreen.setVisibility(0);
      View thanksLayout = this.getBinding().thanksLayout;
      Intrinsics.checkNotNullExpressionValue("thanksLayout", thanksLayout);
      thanksLayout.setVisibility(8);
      // The callback types match AttachmentResultCallback: 0 picker, 1 mail, 2 camera, 3
      // permission. Each launcher must be set here before its button is tapped, or the null check
      // throws.
      f.a_2 pickerContract = new f.a_2(0);
      this.pickerActivityLauncher = this.Q(new AttachmentResultCallback(this, 0), pickerContract);
      f.c_2 gmailContract = new f.c_2();
      this.gmailActivityLauncher = this.Q(new AttachmentResultCallback(this, 1), gmailContract);
      f.a_2 cameraContract = new f.a_2(2);
      this.cameraActivityLauncher = this.Q(new AttachmentResultCallback(this, 2), cameraContract);
      f.a_2 permissionContract = new f.a_2(1);
      this.permissionLauncher = this.Q(new AttachmentResultCallback(this, 3), permissionContract);
      this.getBinding().chooseGalleryIcon.setOnClickListener(new AttachmentClickListener(this, 0));
      // Focuses the message field first so typing can start at once.
      this.getBinding().feedbackEdittext.requestFocus();
      this.getBinding().feedbackEdittext.addTextChangedListener(new v2_2(3, this));
      this.getBinding().buttonPermit.setOnClickListener(new k9.a_2(this, 5, view));
      this.getBinding().selectionMedia.setOnClickListener(new AttachmentClickListener(this, 1));
      this.getBinding().takePhotoLayout.setOnClickListener(new AttachmentClickListener(this, 2));
      this.getBinding().chooseGalleryLayout.setOnClickListener(new AttachmentClickListener(this, 3));
      FeedbackSheetBaseBinding binding = this.getBinding();
      AttachmentAdapter adapter = (AttachmentAdapter)this.attachmentAdapterDelegate.getValue();
      binding.rvAttachments.setAdapter(adapter);
      // Starts collecting the attachment list. Each emission rebuilds the adapter rows through
      // AttachmentListCollector.
      u1_2.q(com.bumptech.glide.c_2.B(this), null, 0, new AttachmentFlowObserver(this, null), 3);
   }

   @Override
   public final Dialog a0(Bundle bundle) {
      q6.h_2 dialog = new q6.h_2(this.S(), this.w0);
      dialog.setOnShowListener(new BottomSheetShowListener(dialog));
      Window window = dialog.getWindow();
      View view = null;
      f9.c_2 insetsController;
      if (window != null) {
         insetsController = new f9.c_2(window, window.getDecorView());
      } else {
         insetsController = null;
      }

      if (insetsController != null) {
         insetsController.B(true);
      }

      if (insetsController != null) {
         insetsController.A(true);
      }

      View decorView;
      if (window != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }

      if (decorView != null) {
         // 8192 asks for dark status bar icons.
         decorView.setSystemUiVisibility(8192);
      }

      if (window != null) {
         window.setStatusBarColor(this.r().getColor(R.color.screen_bg));
      }

      if (window != null) {
         // -1 is opaque white, 0xFFFFFFFF.
         window.setNavigationBarColor(-1);
      }

      if (window != null) {
         view = window.getDecorView();
      }

      if (view != null) {
         // 16 asks for dark navigation bar icons to suit the white bar.
         view.setSystemUiVisibility(16);
      }

      applyLightStatusBar(window);
      return dialog;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
