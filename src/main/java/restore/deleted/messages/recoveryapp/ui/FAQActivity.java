/*
 * Builds a fixed FAQ screen. Nine question and answer pairs are read from string resources,
 * wrapped as FaqItem objects and shown in a vertical RecyclerView through FaqAdapter, with bottom
 * spacing between rows. The binding is inflated without a parent and then set as the content view.
 * Every later view access goes through getBinding, which throws if onCreate has not yet assigned
 * the binding.
 */
package restore.deleted.messages.recoveryapp.ui;

import checks.Checks;

import app.files.ui.FaqAdapter;
import app.files.ui.SpacingItemDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LocaleActivity;

import app.binding.ToolbarRecyclerBaseBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBinderMapperImpl;


import kotlin.collections.CollectionsKt;

import faq.FaqItem;

import java.util.List;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;

public final class FAQActivity extends LocaleActivity {

    /**
     * Assigned in onCreate; read it through getBinding so that access before assignment fails with
     * an error naming the property.
     */
    public ToolbarRecyclerBaseBinding binding;

    public static final int INITIAL_VALUE = 0;

    public FAQActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int inflateFlag = ToolbarRecyclerBaseBinding.inflateFlag;
        // Inflated with a null parent and attachToParent false, so the root is placed on screen
        // only by the setContentView call below.
        ToolbarRecyclerBaseBinding inflatedBinding = (ToolbarRecyclerBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_faqactivity, null, false);
        Checks.checkNotNullExpressionValue("inflate(...)", inflatedBinding);
        this.binding = inflatedBinding;
        // The inflated root becomes the whole screen, and all later lookups go through getBinding.
        setContentView(getBinding().getRoot());

        String textRecoveryQuestion = getString(R.string.how_do_text_messages_get_recovered);
        Checks.checkNotNullExpressionValue("getString(...)", textRecoveryQuestion);
        String textRecoveryAnswer = getString(R.string.revivechat_retrieves_messages_by);
        Checks.checkNotNullExpressionValue("getString(...)", textRecoveryAnswer);
        // The array size must match the indexes filled below: entries 0 to 8 give nine items, and
        // a slot left unfilled would stay null in the list.
        FaqItem[] faqItems = new FaqItem[9];
        faqItems[0] = new FaqItem(textRecoveryQuestion, textRecoveryAnswer);
        String emptyListQuestion = getString(R.string.why_is_my_message_list_empty);
        Checks.checkNotNullExpressionValue("getString(...)", emptyListQuestion);
        // The answer joins an intro string and three numbered reasons with no separator added
        // here, so any spacing or line breaks must come from the resources themselves.
        String emptyListAnswer = getString(R.string.possible_reasons_include) + getString(R.string._1_temporary_lack_of_notifications_from_the_app) + getString(R.string._2_notification_permission_for_the_app_is_not_granted) + getString(R.string._3_revivechat_is_missing_essential_permissions);
        faqItems[1] = new FaqItem(emptyListQuestion, emptyListAnswer);
        String notifyQuestion = getString(R.string.in_what_situation_can_i_receive_notification_from_revivechat);
        Checks.checkNotNullExpressionValue("getString(...)", notifyQuestion);
        String notifyAnswer = getString(R.string.revivechat_will_notify_you);
        Checks.checkNotNullExpressionValue("getString(...)", notifyAnswer);
        faqItems[2] = new FaqItem(notifyQuestion, notifyAnswer);
        String mediaRecoveryQuestion = getString(R.string.how_do_media_messages_get_recovered);
        Checks.checkNotNullExpressionValue("getString(...)", mediaRecoveryQuestion);
        String mediaRecoveryAnswer = getString(R.string.when_a_new_message_containing_a_media);
        Checks.checkNotNullExpressionValue("getString(...)", mediaRecoveryAnswer);
        faqItems[3] = new FaqItem(mediaRecoveryQuestion, mediaRecoveryAnswer);
        String textMissingQuestion = getString(R.string.why_haven_t_text_messages_been_recovered);
        Checks.checkNotNullExpressionValue("getString(...)", textMissingQuestion);
        String textMissingAnswer = getString(R.string.if_a_chat_is_muted_or_currently_being_read);
        Checks.checkNotNullExpressionValue("getString(...)", textMissingAnswer);
        faqItems[4] = new FaqItem(textMissingQuestion, textMissingAnswer);
        String mediaMissingQuestion = getString(R.string.why_haven_t_media_messages_been_recovered);
        Checks.checkNotNullExpressionValue("getString(...)", mediaMissingQuestion);
        String mediaMissingAnswer = getString(R.string.for_revivechat_to_back_up_a_media);
        Checks.checkNotNullExpressionValue("getString(...)", mediaMissingAnswer);
        faqItems[5] = new FaqItem(mediaMissingQuestion, mediaMissingAnswer);
        String sentMessagesQuestion = getString(R.string.why_am_i_not_able_to_see_my_sent_messages);
        Checks.checkNotNullExpressionValue("getString(...)", sentMessagesQuestion);
        String sentMessagesAnswer = getString(R.string.revivechat_retrieves_messages);
        Checks.checkNotNullExpressionValue("getString(...)", sentMessagesAnswer);
        faqItems[6] = new FaqItem(sentMessagesQuestion, sentMessagesAnswer);
        String contactNameQuestion = getString(R.string.why_i_am_not_able_to_see_contact_name_for_the_recovered_media);
        Checks.checkNotNullExpressionValue("getString(...)", contactNameQuestion);
        String contactNameAnswer = getString(R.string.revivechat_tracks_deleted_files_but_does);
        Checks.checkNotNullExpressionValue("getString(...)", contactNameAnswer);
        faqItems[7] = new FaqItem(contactNameQuestion, contactNameAnswer);
        String galleryAlertQuestion = getString(R.string.why_do_i_get_alert_on_deleting_something_from_my_gallery);
        Checks.checkNotNullExpressionValue("getString(...)", galleryAlertQuestion);
        String galleryAlertAnswer = getString(R.string.when_a_file_is_deleted_revivechat_cannot_determine_if_it_was);
        Checks.checkNotNullExpressionValue("getString(...)", galleryAlertAnswer);
        faqItems[8] = new FaqItem(galleryAlertQuestion, galleryAlertAnswer);

        // The list keeps the array order, so rows appear in the same order as faqItems 0 to 8.
        List faqList = CollectionsKt.listOf(faqItems);
        // The spacing is read in pixels from the dimension resource, so screen density is already
        // applied.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.faq_padding_bottom);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(dimensionPixelSize);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.addItemDecoration(spacingItemDecoration);

        FaqAdapter faqAdapter = new FaqAdapter(faqList);

        RecyclerView recyclerView2 = getBinding().recyclerView;
        // A default LinearLayoutManager lays the rows out vertically in a single column.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(faqAdapter);

        // The back button gets a ViewActionListener built with action code 17 and this activity.
        getBinding().backButton.setOnClickListener(new ViewActionListener(17, this));
    }

    /**
     * Returns the binding set in onCreate. While it is still null,
     * throwUninitializedPropertyAccessException raises an error naming binding, and the throw null
     * after it ends the method in any case, so a null is never returned.
     */
    public final ToolbarRecyclerBaseBinding getBinding() {
        ToolbarRecyclerBaseBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
