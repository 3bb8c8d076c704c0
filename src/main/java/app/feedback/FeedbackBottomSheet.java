/*
 * A bottom-sheet dialog where the user writes feedback, attaches images from the picker or camera,
 * and sends everything to a mail app. onViewCreated registers four result launchers, each
 * reporting to an AttachmentResultCallback, and wires the buttons to AttachmentClickListener and
 * ClickDispatcher instances. Picked images are added to the FileListViewModel, and the rows shown
 * in rvAttachments live in the lazily built AttachmentAdapter. pendingCameraUri carries the camera
 * target from launch to result, and the launcher fields stay null until onViewCreated runs.
 * sendGmail builds the message text and hands it, with the attachment uris, to sendMail.
 */
package app.feedback;

import s7.i0_2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelLazy;

import app.binding.FeedbackSheetBaseBinding;
import app.clicks.ClickDispatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.files.ui.AttachmentAdapter;
import files.AttachmentListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.BuildersKt;

import widget.TextChangeListener;

import app.modules.ViewBindingDelegate;

import restore.deleted.messages.recoveryapp.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.flow.callbacks.DispatchLambda2;

import app.ui.LightStatusDialog;

public final class FeedbackBottomSheet extends LightStatusDialog implements AttachmentListener {
   /**
    * Holds the KProperty for binding, filled once in the static block below and passed to
    * bindingDelegate on each getBinding call.
    */
   public static final KProperty[] delegatedProperties;
   public final ViewBindingDelegate bindingDelegate;
   public final kotlin.Lazy attachmentAdapterDelegate;
   public ActivityResultLauncher cameraActivityLauncher;
   public ActivityResultLauncher gmailActivityLauncher;
   public final int maxMessageLength;
   public ActivityResultLauncher permissionLauncher;
   /**
    * Set just before the camera is launched, then read and cleared by the camera result callback
    * after a saved capture; it is null when no capture has been started.
    */
   public Uri pendingCameraUri;
   public ActivityResultLauncher pickerActivityLauncher;
   /**
    * Scoped to this fragment's own ViewModelStore, so the attachment list in FileListViewModel
    * lasts as long as this fragment, survives configuration changes and is not shared with the
    * activity.
    */
   public final ViewModelLazy viewModelDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FeedbackBottomSheet.class, "binding", "getBinding()Lrestore/deleted/messages/recoveryapp/databinding/DescriptionFeedbackBottomsheetBinding;", 0);
      properties[0] = bindingProperty;
      delegatedProperties = properties;
   }

   public FeedbackBottomSheet() {
      this.bindingDelegate = new ViewBindingDelegate(R.layout.description_feedback_bottomsheet);
      this.maxMessageLength = 5000;
      this.viewModelDelegate = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FileListViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
      // The adapter is built on the first getValue, and every later call reuses that same
      // instance.
      this.attachmentAdapterDelegate = kotlin.LazyKt.lazy(new DispatchLambda2(12, this));
   }

   /**
    * Creates an empty file in the cache dir, named like IMG_123456.jpg from the current time. It
    * returns a content uri under the <package>.fileprovider authority, which must match the app's
    * declared FileProvider. Returns null when getContext() is null.
    */
   public final Uri createImageUri() {
      try {
         Uri uri = null;
         Context context;
         // The file goes in the activity's cache directory, which is private to the app and may be
         // emptied by the system.
         File file = new File((context = this.getActivity()) != null ? context.getCacheDir() : null, "IMG_" + System.currentTimeMillis() + ".jpg");
         file.createNewFile();
         Context providerContext = this.getContext();
         if (providerContext != null) {
            uri = FileProvider.getUriForFile(providerContext, providerContext.getApplicationContext().getPackageName() + ".fileprovider", file);
            i0_2.g("getUriForFile(...)", uri);
         }

         return uri;
      } catch (Throwable thrown) {
         // Any failure, such as an IOException from creating the file or an
         // IllegalArgumentException from FileProvider for a path outside its configured roots, is
         // thrown on unchanged for the callers' catch blocks to handle.
         throw rethrow(thrown);
      }
   }

   public final FeedbackSheetBaseBinding getBinding() {
      KProperty property = delegatedProperties[0];
      // The delegate was built with the layout id description_feedback_bottomsheet, and
      // onCreateView returns this binding's root, so every view change in this class goes through
      // here.
      return (FeedbackSheetBaseBinding)this.bindingDelegate.getValue(this, property);
   }

   public final void launchCamera() {
      Object result;
      try {
         // Mirrors the camera branch of AttachmentClickListener, but a failure is only logged,
         // with no permission request, so it serves as the retry once the camera permission is
         // known to be held.
         Uri uri = this.pendingCameraUri = this.createImageUri();
         ActivityResultLauncher cameraLauncher = this.cameraActivityLauncher;
         if (cameraLauncher == null) {
            i0_2.y("cameraActivityLauncher");
            throw null;
         }

         cameraLauncher.launch(uri);
         result = kotlin.Unit.INSTANCE;
      } catch (Throwable thrown) {
         result = thrown;
      }

      Throwable error = result instanceof Throwable ? (Throwable) result : null;
      if (error != null) {
         StringBuilder message = new StringBuilder("Failed to launch camera: ");
         message.append(error.getMessage());
         Log.e("CameraError", message.toString());
      }

   }

   /**
    * Gathers the typed text, a device information block and the uris of all attached images, and
    * passes them to sendMail with the mail launcher. Any Exception on the way, such as an unknown
    * package name, is logged under the Feedback tag, and nothing is shown to the user.
    */
   public final void sendGmail() {
      try {
         Context context = this.getActivity();
         String packageName;
         Context infoContext;
         PackageManager packageManager;
         PackageInfo packageInfo;
         String versionName;
         // Each link of the chain is checked for null; when any link is missing, the version name
         // becomes null, which StringBuilder later writes as the text null.
         if (context != null && (packageName = context.getPackageName()) != null && (infoContext = this.getContext()) != null
               && (packageManager = infoContext.getPackageManager()) != null
               && (packageInfo = packageManager.getPackageInfo(packageName, 0)) != null) {
            versionName = packageInfo.versionName;
         } else {
            versionName = null;
         }

         Context codeContext = this.getActivity();
         String codePackageName;
         Context codeInfoContext;
         PackageManager codePackageManager;
         PackageInfo codePackageInfo;
         Integer versionCode;
         if (codeContext != null && (codePackageName = codeContext.getPackageName()) != null && (codeInfoContext = this.getActivity()) != null
               && (codePackageManager = codeInfoContext.getPackageManager()) != null
               && (codePackageInfo = codePackageManager.getPackageInfo(codePackageName, 0)) != null) {
            versionCode = codePackageInfo.versionCode;
         } else {
            versionCode = null;
         }

         DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
         String brand = Build.BRAND;
         String model = Build.MODEL;
         String release = Build.VERSION.RELEASE;
         int widthPixels = displayMetrics.widthPixels;
         int heightPixels = displayMetrics.heightPixels;
         Locale locale = Locale.getDefault();
         Locale english = Locale.ENGLISH;
         String localeName = locale.getDisplayName(english);
         String timeZoneName = TimeZone.getDefault().getDisplayName(english);
         // For example, with version code 12, version name 1.2 and a 1080 by 2340 screen, the
         // block is the fixed prefix with _vc_12_vn_1.2, then Brand, Model and Android on one
         // line, Screen: 1080x2340, and the locale and time zone names in English.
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
         // A missing text becomes an empty string, so the body can consist of the device block
         // alone.
         if (text == null || (feedback = text.toString()) == null) {
            feedback = "";
         }

         String body = feedback + deviceText;
         // The list is read as UriAttachment items, and only their uris are passed on, in list
         // order.
         Iterable attachments = (Iterable)((FileListViewModel)this.viewModelDelegate.getValue()).files.getValue();
         ArrayList uris = new ArrayList<>();

         for (UriAttachment attachment : (Iterable<UriAttachment>)attachments) {
            uris.add(attachment.uri);
         }

         FragmentActivity activity = this.getActivity();
         // Without an attached activity, nothing is sent and nothing is logged.
         if (activity != null) {
            ActivityResultLauncher gmailLauncher = this.gmailActivityLauncher;
            if (gmailLauncher == null) {
               i0_2.y("gmailActivityLauncher");
               throw null;
            }

            sendMail(activity, body, uris, gmailLauncher);
         }
      } catch (Exception exception) {
         Log.e("Feedback", "Send gmail", exception);
      }
   }

   /**
    * Switches the sheet to the attachment list: the text box, the source-choice layout and the
    * media icon are hidden, the title reads Attach_screenshots and the main button gets the send
    * label. The result callbacks call it before adding an image, so the list is visible when the
    * new item arrives.
    */
   public final void showAttachmentsView() {
      View editText = this.getBinding().feedbackEdittext;
      i0_2.g("feedbackEdittext", editText);
      editText.setVisibility(8);
      View mediaLayout = this.getBinding().selectionMediaLayout;
      i0_2.g("selectionMediaLayout", mediaLayout);
      mediaLayout.setVisibility(8);
      View mediaIcon = this.getBinding().selectionMedia;
      i0_2.g("selectionMedia", mediaIcon);
      mediaIcon.setVisibility(8);
      View attachmentsList = this.getBinding().rvAttachments;
      i0_2.g("rvAttachments", attachmentsList);
      attachmentsList.setVisibility(0);
      FeedbackSheetBaseBinding binding = this.getBinding();
      Context context = this.getActivity();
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
      Context buttonContext = this.getActivity();
      if (buttonContext != null) {
         Resources buttonResources = buttonContext.getResources();
         if (buttonResources != null) {
            buttonText = buttonResources.getString(R.string.send);
         }
      }

      buttonBinding.buttonPermit.setText(buttonText);
   }

   /**
    * Shows the camera and gallery choices with the import_SS title and the back label, the same
    * layout that AttachmentClickListener type 1 sets, except that this method also hides the
    * attachment list.
    */
   public final void showImportPrompt() {
      View editText = this.getBinding().feedbackEdittext;
      i0_2.g("feedbackEdittext", editText);
      editText.setVisibility(8);
      View mediaIcon = this.getBinding().selectionMedia;
      i0_2.g("selectionMedia", mediaIcon);
      mediaIcon.setVisibility(8);
      View attachmentsList = this.getBinding().rvAttachments;
      i0_2.g("rvAttachments", attachmentsList);
      attachmentsList.setVisibility(8);
      View mediaLayout = this.getBinding().selectionMediaLayout;
      i0_2.g("selectionMediaLayout", mediaLayout);
      mediaLayout.setVisibility(0);
      FeedbackSheetBaseBinding binding = this.getBinding();
      Context context = this.getActivity();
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
      Context buttonContext = this.getActivity();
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
    * default branch and calls dismiss().
    */
   public final void showThanksScreen() {
      View mainScreen = this.getBinding().mainFeedbackScreen;
      i0_2.g("mainFeedbackScreen", mainScreen);
      mainScreen.setVisibility(8);
      View thanksLayout = this.getBinding().thanksLayout;
      i0_2.g("thanksLayout", thanksLayout);
      thanksLayout.setVisibility(0);
      this.getBinding().buttonThanks.setOnClickListener(new AttachmentClickListener(this, 4));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      i0_2.h("inflater", inflater);
      // With both the fragment and its dialog non-cancelable, back presses and taps outside do not
      // close the sheet, so the sheet closes only through the dismiss() calls of its own buttons.
      setCancelable(false);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         dialog.setCancelable(false);
      }

      return this.getBinding().getRoot();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      i0_2.h("view", view);
      System.out.println((Object)"bottom sheet showing");
      // The form is shown and the thanks layout hidden each time the view is created, so a new
      // view always starts on the form.
      View mainScreen = this.getBinding().mainFeedbackScreen;
      i0_2.g("mainFeedbackScreen", mainScreen);
      mainScreen.setVisibility(0);
      View thanksLayout = this.getBinding().thanksLayout;
      i0_2.g("thanksLayout", thanksLayout);
      thanksLayout.setVisibility(8);
      ActivityResultContracts.GetContent pickerContract = new ActivityResultContracts.GetContent();
      // The type numbers passed here select the branch in AttachmentResultCallback; the launcher
      // fields stay null until these lines run.
      this.pickerActivityLauncher = this.registerForActivityResult(pickerContract, new AttachmentResultCallback(this, 0));
      ActivityResultContracts.StartActivityForResult gmailContract = new ActivityResultContracts.StartActivityForResult();
      this.gmailActivityLauncher = this.registerForActivityResult(gmailContract, new AttachmentResultCallback(this, 1));
      ActivityResultContracts.TakePicture cameraContract = new ActivityResultContracts.TakePicture();
      this.cameraActivityLauncher = this.registerForActivityResult(cameraContract, new AttachmentResultCallback(this, 2));
      ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
      this.permissionLauncher = this.registerForActivityResult(permissionContract, new AttachmentResultCallback(this, 3));
      this.getBinding().chooseGalleryIcon.setOnClickListener(new AttachmentClickListener(this, 0));
      this.getBinding().feedbackEdittext.requestFocus();
      this.getBinding().feedbackEdittext.addTextChangedListener(new TextChangeListener(3, this));
      this.getBinding().buttonPermit.setOnClickListener(new ClickDispatcher(this, 5, view));
      this.getBinding().selectionMedia.setOnClickListener(new AttachmentClickListener(this, 1));
      this.getBinding().takePhotoLayout.setOnClickListener(new AttachmentClickListener(this, 2));
      this.getBinding().chooseGalleryLayout.setOnClickListener(new AttachmentClickListener(this, 3));
      FeedbackSheetBaseBinding binding = this.getBinding();
      AttachmentAdapter adapter = (AttachmentAdapter)this.attachmentAdapterDelegate.getValue();
      binding.rvAttachments.setAdapter(adapter);
      // The observer coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
      // fragment is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttachmentFlowObserver(this, null));
   }

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      // The dialog is built with this fragment's theme and given the show listener that expands
      // its sheet once it appears.
      BottomSheetDialog dialog = new BottomSheetDialog(this.requireContext(), this.getTheme());
      dialog.setOnShowListener(new BottomSheetShowListener(dialog));
      Window window = dialog.getWindow();
      View view = null;
      WindowInsetsControllerCompat insetsController;
      if (window != null) {
         insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
      } else {
         insetsController = null;
      }

      if (insetsController != null) {
         // Light status and navigation bars mean dark icons on the light bar colours set below.
         insetsController.setAppearanceLightStatusBars(true);
      }

      if (insetsController != null) {
         insetsController.setAppearanceLightNavigationBars(true);
      }

      View decorView;
      if (window != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }

      if (decorView != null) {
         // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and 16 below is
         // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, the older form of the dark-icon request made
         // through the insets controller.
         decorView.setSystemUiVisibility(8192);
      }

      if (window != null) {
         window.setStatusBarColor(this.getResources().getColor(R.color.screen_bg));
      }

      if (window != null) {
         // -1 is the colour int 0xFFFFFFFF, opaque white.
         window.setNavigationBarColor(-1);
      }

      if (window != null) {
         view = window.getDecorView();
      }

      if (view != null) {
         view.setSystemUiVisibility(16);
      }

      applyLightStatusBar(window);
      return dialog;
   }

   public final FileListViewModel getViewModel() {
      return (FileListViewModel)this.viewModelDelegate.getValue();
   }

   public final FeedbackSheetBaseBinding getBinding4() {
      return this.getBinding();
   }

   /**
    * Hands the feedback to a mail app: the text (with the device block) and every picked image as
    * attachments, addressed to the feedback mailbox. The launcher's result shows the thanks view.
    */
   public static void sendMail(FragmentActivity activity, String body, ArrayList uris, ActivityResultLauncher launcher) {
      Intent intent = new Intent(uris.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
      intent.setType(uris.isEmpty() ? "message/rfc822" : "image/*");
      intent.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_MAIL});
      // The subject is the app label from the manifest followed by the word feedback.
      intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(activity.getApplicationInfo().labelRes) + " feedback");
      intent.putExtra(Intent.EXTRA_TEXT, body);
      if (!uris.isEmpty()) {
         intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
         // The read grant lets the receiving mail app open the attached content uris, which it
         // could not read otherwise.
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      }
      // Setting the package sends the intent to that one mail app only, with no chooser.
      intent.setPackage("com.google.android.gm");
      launcher.launch(intent);
   }

   /** Where feedback mails go. */
   public static final String FEEDBACK_MAIL = "feedback@app-developer.example";

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
