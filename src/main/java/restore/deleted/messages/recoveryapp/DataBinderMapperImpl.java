/*
 * Maps inflated layouts to their generated data-binding classes for the data binding library.
 * layoutIds turns each R.layout id into a local case number from 1 to 32. getDataBinder for a
 * single root view switches on that number and checks the view's tag against the expected
 * "layout/<name>_0" string. It then constructs the matching binding, throwing if the tag is
 * missing or differs. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variables through InnerBrLookup. Layouts
 * of other modules are reached through collectDependencies.
 */
package restore.deleted.messages.recoveryapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import layouts.ActivityBoardingBinding;
import layouts.OpenSettingBinding;
import layouts.BgWithAutoStartPermissionBinding;
import layouts.ConfirmationDeletedLayoutBinding;
import layouts.PermissionGuideDialogBinding;
import app.binding.DeletedChatBinding;
import app.binding.RatingStarsBinding;
import app.binding.FaqBinding;
import app.binding.FeedbackSheetBinding;
import app.binding.ImagePreviewBinding;
import app.binding.ChatBubbleBinding;
import app.binding.PermissionCardBinding;
import app.binding.RatingDialogBinding;
import app.binding.MessagesScreenBinding;
import app.binding.NoMediaListBinding;
import layouts.MediaPickerPreviewBinding;
import app.binding.PermissionSetupBinding;
import app.binding.ChatListBinding;
import app.binding.PlayerPreviewBinding;
import app.binding.IntroPagerBinding;
import app.binding.OnboardingItemBinding;
import app.binding.SearchScreenBinding;
import app.binding.SettingsBinding;
import app.binding.PermissionItemBinding;
import layouts.ItemMessageBinding;
import app.binding.SplashBinding;
import app.binding.MessageTitleBinding;
import app.binding.PermissionPromptBinding;
import layouts.AddAppsBottomSheetBinding;
import app.binding.ThreeTextBinding;
import app.binding.PrivacyPermitBinding;
import app.binding.DialogBinding;
import app.binding.MessageItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers. A layout not put here reads back
   * as 0, which getDataBinder treats as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Each number must match a case of the switch in getDataBinder; for example
    // activity_faqactivity maps to 3, so case 3 builds its binding.
    layoutIds.put(R.layout.activity_boarding, 1);
    layoutIds.put(R.layout.activity_detail_message, 2);
    layoutIds.put(R.layout.activity_faqactivity, 3);
    layoutIds.put(R.layout.activity_image_preview, 4);
    layoutIds.put(R.layout.activity_main, 5);
    layoutIds.put(R.layout.activity_media_picker_preview, 6);
    layoutIds.put(R.layout.activity_permission, 7);
    layoutIds.put(R.layout.activity_permission_intro, 8);
    layoutIds.put(R.layout.activity_selected_apps, 9);
    layoutIds.put(R.layout.activity_setting, 10);
    layoutIds.put(R.layout.activity_splash_activiity, 11);
    layoutIds.put(R.layout.add_apps_bottom_sheet, 12);
    layoutIds.put(R.layout.app_delete_layout, 13);
    layoutIds.put(R.layout.bg_with_auto_start_permission, 14);
    layoutIds.put(R.layout.confirmation_deleted_layout, 15);
    layoutIds.put(R.layout.description_feedback_bottomsheet, 16);
    layoutIds.put(R.layout.detail_list_item, 17);
    layoutIds.put(R.layout.extra_permision_setting_dialog, 18);
    layoutIds.put(R.layout.fragment_deleted_media, 19);
    layoutIds.put(R.layout.fragment_home, 20);
    layoutIds.put(R.layout.fragment_image_view, 21);
    layoutIds.put(R.layout.fragment_onboarding, 22);
    layoutIds.put(R.layout.highversion_notification_permission, 23);
    layoutIds.put(R.layout.item_message, 24);
    layoutIds.put(R.layout.item_title, 25);
    layoutIds.put(R.layout.notification_permission_dialog, 26);
    layoutIds.put(R.layout.onboarding_bottom_sheet, 27);
    layoutIds.put(R.layout.open_setting, 28);
    layoutIds.put(R.layout.permission_guide_dialog, 29);
    layoutIds.put(R.layout.rate_us, 30);
    layoutIds.put(R.layout.search_message_list, 31);
    layoutIds.put(R.layout.select_apps_boarding, 32);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds just the one dependency mapper added below.
    ArrayList mappers = new ArrayList<>(1);
    // Layouts this mapper returns null for can still be resolved by the data binding library's
    // base-adapters mapper.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View rootView, int layoutId) {
    // SparseIntArray.get returns 0 for an id it lacks, so a layout outside this module skips the
    // switch and reaches return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = rootView.getTag();
      // The tag written into the layout at build time is what picks the binding class; a root
      // inflated without it can't be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 variant of each layout is accepted; any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_boarding_0".equals(tag)) {
            Object includes = ActivityBoardingBinding.includes;
            // views of the layout, indexed by their position in it
            Object[] views = ActivityBoardingBinding.bindViews(rootView, 8, ActivityBoardingBinding.includes, ActivityBoardingBinding.viewsWithIds);
            // The indexes follow the layout's view order: root at 0, the included header binding
            // at 1, and the other layouts, images and texts at 2 to 7. The count 8 given to
            // bindViews sizes the array.
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            TextView firstText = (TextView) views[6];
            RelativeLayout innerLayout = (RelativeLayout) views[5];
            TextView secondText = (TextView) views[7];
            ThreeTextBinding header = (ThreeTextBinding) views[1];
            ImageView firstImage = (ImageView) views[4];
            ImageView secondImage = (ImageView) views[3];
            RelativeLayout topLayout = (RelativeLayout) views[2];
            // The constructor takes the root view, the root layout and the included header
            // binding.
            ActivityBoardingBinding boarding = new ActivityBoardingBinding(null, rootView, rootLayout, header);
            // All bits set by -1 mark every binding expression as dirty, so the first pass
            // evaluates them all.
            boarding.dirtyFlags = -1L;
            // The container's tag served only to locate it during bindViews, so it is cleared
            // afterwards.
            boarding.boardingMainContainer.setTag(null);
            ViewDataBinding included = boarding.boardingButtons;
            // The included binding is attached as a child of this one; a null include is skipped.
            if (included != null) {
              boarding.setContainedBinding(included);
            }
            // Storing the binding under R.id.dataBinding on the root lets a later lookup on the
            // same view find this instance instead of building another.
            rootView.setTag(R.id.dataBinding, boarding);
            // invalidateAll schedules the first evaluation of all binding expressions.
            boarding.invalidateAll();
            return boarding;
          }
          // The message is built with i_2.l from the fixed prefix and the tag actually received.
          throw new IllegalArgumentException(i_2.l("The tag for activity_boarding is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_detail_message_0".equals(tag)) {
            // From here on, each case hands all view lookup to the binding class's own
            // constructor, which takes only the root view.
            return new DeletedChatBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_detail_message is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_faqactivity_0".equals(tag)) {
            Object viewsWithIds = FaqBinding.viewIdMap;
            // This layout has no include bindings, so null is passed; 6 views are read, with the
            // RecyclerView at index 5.
            Object[] views = FaqBinding.bindViews(rootView, 6, null, FaqBinding.viewIdMap);
            ImageView firstImage = (ImageView) views[2];
            ImageView secondImage = (ImageView) views[4];
            TextView titleText = (TextView) views[3];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            RecyclerView list = (RecyclerView) views[5];
            ConstraintLayout header = (ConstraintLayout) views[1];
            // The constructor takes the first image, the root layout and the list; the header
            // container is handled through toolbarLayout below.
            FaqBinding faq = new FaqBinding(null, rootView, firstImage, rootLayout, list);
            // This class names its flags mDirtyFlags, but -1 again forces a full first pass.
            faq.mDirtyFlags = -1L;
            // As in case 1, the marker tag on the header container is cleared once the views are
            // bound.
            faq.toolbarLayout.setTag(null);
            rootView.setTag(R.id.dataBinding, faq);
            faq.invalidateAll();
            return faq;
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_faqactivity is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ImagePreviewBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_image_preview is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MessagesScreenBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_main is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_media_picker_preview_0".equals(tag)) {
            return new MediaPickerPreviewBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_media_picker_preview is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionSetupBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_permission is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_permission_intro_0".equals(tag)) {
            return new IntroPagerBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_permission_intro is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_selected_apps_0".equals(tag)) {
            // A binding class name need not echo its layout name; the pairing in each case is what
            // decides which class serves that layout, here activity_selected_apps.
            return new SearchScreenBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_selected_apps is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_splash_activiity_0".equals(tag)) {
            return new SplashBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for activity_splash_activiity is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/add_apps_bottom_sheet_0".equals(tag)) {
            return new AddAppsBottomSheetBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for add_apps_bottom_sheet is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/app_delete_layout_0".equals(tag)) {
            // Like every case, this one either returns a binding or throws, so no case falls
            // through to the next.
            return new DialogBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for app_delete_layout is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/bg_with_auto_start_permission_0".equals(tag)) {
            return new BgWithAutoStartPermissionBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for bg_with_auto_start_permission is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/confirmation_deleted_layout_0".equals(tag)) {
            return new ConfirmationDeletedLayoutBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for confirmation_deleted_layout is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/description_feedback_bottomsheet_0".equals(tag)) {
            return new FeedbackSheetBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for description_feedback_bottomsheet is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/detail_list_item_0".equals(tag)) {
            return new ChatBubbleBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for detail_list_item is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/extra_permision_setting_dialog_0".equals(tag)) {
            return new RatingDialogBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for extra_permision_setting_dialog is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_deleted_media_0".equals(tag)) {
            return new NoMediaListBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for fragment_deleted_media is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_home_0".equals(tag)) {
            // fragment_home maps to ChatListBinding; changing a class for a layout means editing
            // only its case, since both lookup tables are keyed by layout name.
            return new ChatListBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_image_view_0".equals(tag)) {
            return new PlayerPreviewBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for fragment_image_view is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingItemBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for fragment_onboarding is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/highversion_notification_permission_0".equals(tag)) {
            return new PermissionItemBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for highversion_notification_permission is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/item_message_0".equals(tag)) {
            // The item_message binding comes from package layouts rather than app.binding; each
            // case names its class by its import.
            return new ItemMessageBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for item_message is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/item_title_0".equals(tag)) {
            return new MessageTitleBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for item_title is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/notification_permission_dialog_0".equals(tag)) {
            return new PermissionPromptBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for notification_permission_dialog is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/onboarding_bottom_sheet_0".equals(tag)) {
            return new PrivacyPermitBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for onboarding_bottom_sheet is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/open_setting_0".equals(tag)) {
            return new OpenSettingBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for open_setting is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/permission_guide_dialog_0".equals(tag)) {
            return new PermissionGuideDialogBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for permission_guide_dialog is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/rate_us_0".equals(tag)) {
            return new RatingStarsBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for rate_us is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/search_message_list_0".equals(tag)) {
            return new MessageItemBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for search_message_list is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/select_apps_boarding_0".equals(tag)) {
            // Case 32 is the last number put into layoutIds, so every stored value has a case.
            return new PermissionCardBinding(rootView);
          }
          throw new IllegalArgumentException(i_2.l("The tag for select_apps_boarding is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id was not found in layoutIds, so the caller can try the
    // dependency mappers.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so null is returned at once.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No case builds a binding from several root views, so after the tag check this overload
    // returns null. A known layout whose first view has no tag still throws.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields 0 instead of unboxing null, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only one stored.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Only id 0, named _all, is stored, so only that id has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 matches the number of layouts put below. Each key must be the exact tag string
     * that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Works as the inverse of the tag check: layout/activity_main_0 gives
      // R.layout.activity_main, which layoutIds then turns into case 5.
      sKeys.put("layout/activity_boarding_0", R.layout.activity_boarding);
      sKeys.put("layout/activity_detail_message_0", R.layout.activity_detail_message);
      sKeys.put("layout/activity_faqactivity_0", R.layout.activity_faqactivity);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_picker_preview_0", R.layout.activity_media_picker_preview);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_permission_intro_0", R.layout.activity_permission_intro);
      sKeys.put("layout/activity_selected_apps_0", R.layout.activity_selected_apps);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_activiity_0", R.layout.activity_splash_activiity);
      sKeys.put("layout/add_apps_bottom_sheet_0", R.layout.add_apps_bottom_sheet);
      sKeys.put("layout/app_delete_layout_0", R.layout.app_delete_layout);
      sKeys.put("layout/bg_with_auto_start_permission_0", R.layout.bg_with_auto_start_permission);
      sKeys.put("layout/confirmation_deleted_layout_0", R.layout.confirmation_deleted_layout);
      sKeys.put("layout/description_feedback_bottomsheet_0", R.layout.description_feedback_bottomsheet);
      sKeys.put("layout/detail_list_item_0", R.layout.detail_list_item);
      sKeys.put("layout/extra_permision_setting_dialog_0", R.layout.extra_permision_setting_dialog);
      sKeys.put("layout/fragment_deleted_media_0", R.layout.fragment_deleted_media);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_view_0", R.layout.fragment_image_view);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/highversion_notification_permission_0", R.layout.highversion_notification_permission);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/notification_permission_dialog_0", R.layout.notification_permission_dialog);
      sKeys.put("layout/onboarding_bottom_sheet_0", R.layout.onboarding_bottom_sheet);
      sKeys.put("layout/open_setting_0", R.layout.open_setting);
      sKeys.put("layout/permission_guide_dialog_0", R.layout.permission_guide_dialog);
      sKeys.put("layout/rate_us_0", R.layout.rate_us);
      sKeys.put("layout/search_message_list_0", R.layout.search_message_list);
      // The last key pairs with case 32; a layout added to one table without the other resolves in
      // one direction only.
      sKeys.put("layout/select_apps_boarding_0", R.layout.select_apps_boarding);
    }
  }
}
