/*
 * Holds the feedback sheet's views as final fields for subclasses such as FeedbackSheetBinding,
 * which pass them in already cast. Four views are stored twice under two names, and both names are
 * assigned from the same parameter, so each pair always points at one object.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackSheetBaseBinding extends ViewDataBinding {
    public final TextView buttonPermit;
    public final TextView buttonThanks;
    public final ImageView chooseGalleryIcon;
    public final RelativeLayout chooseGalleryLayout;
    public final RecyclerView attachmentsRecycler;
    public final EditText feedbackEditText;
    public final ConstraintLayout editTextLayout;
    public final ImageView selectionMediaIcon;
    public final RelativeLayout selectionMediaLayout;
    public final RelativeLayout takePhotoLayout;
    public final TextView choosePhotoText;
    public final LinearLayout thanksLayout;
    // The same views under the names the feedback sheet and its listeners use.
    public final EditText feedbackEdittext;
    public final ImageView selectionMedia;
    public final RecyclerView rvAttachments;
    public final ConstraintLayout mainFeedbackScreen;

    /**
     * The parameter order differs from the field order: the gallery layout comes before its icon,
     * and the edit text comes before the recycler. Three parameters are RelativeLayouts, three are
     * TextViews and two are ImageViews, so swapped arguments of one type still compile.
     */
    public FeedbackSheetBaseBinding(Object object, View view, TextView buttonPermit, TextView buttonThanks,
                                    RelativeLayout chooseGalleryLayout, ImageView chooseGalleryIcon,
                                    EditText feedbackEditText, ConstraintLayout editTextLayout,
                                    RecyclerView attachmentsRecycler, ImageView selectionMediaIcon,
                                    RelativeLayout selectionMediaLayout, RelativeLayout takePhotoLayout,
                                    TextView choosePhotoText, LinearLayout thanksLayout) {
        // The third argument to ViewDataBinding is the count of observed local fields, and 0 means
        // none are tracked.
        super(object, view, 0);
        this.buttonPermit = buttonPermit;
        this.buttonThanks = buttonThanks;
        this.chooseGalleryLayout = chooseGalleryLayout;
        this.chooseGalleryIcon = chooseGalleryIcon;
        this.feedbackEditText = feedbackEditText;
        this.editTextLayout = editTextLayout;
        this.attachmentsRecycler = attachmentsRecycler;
        this.selectionMediaIcon = selectionMediaIcon;
        this.selectionMediaLayout = selectionMediaLayout;
        this.takePhotoLayout = takePhotoLayout;
        this.choosePhotoText = choosePhotoText;
        this.thanksLayout = thanksLayout;
        // Alias pairs: feedbackEdittext is feedbackEditText, selectionMedia is selectionMediaIcon,
        // rvAttachments is attachmentsRecycler, and mainFeedbackScreen is editTextLayout.
        this.feedbackEdittext = feedbackEditText;
        this.selectionMedia = selectionMediaIcon;
        this.rvAttachments = attachmentsRecycler;
        this.mainFeedbackScreen = editTextLayout;
    }

}
