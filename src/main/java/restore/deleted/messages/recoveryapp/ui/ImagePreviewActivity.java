/*
 * Shows a single image. The path passed under the PathIs intent extra is loaded with Glide into
 * the bound image view, and the toolbar's navigation click is handed to a ViewActionListener with
 * code 18.
 */
package restore.deleted.messages.recoveryapp.ui;

import checks.Checks;

import android.os.Bundle;
import android.util.Log;

import app.ui.LocaleActivity;

import app.binding.ImagePreviewBaseBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;

import com.bumptech.glide.signature.ObjectKey;

public final class ImagePreviewActivity extends LocaleActivity {

    public ImagePreviewBaseBinding binding;

    public static final int INITIAL_VALUE = 0;

    public ImagePreviewActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        Checks.checkNotNullExpressionValue("setContentView(...)", contentBinding);
        this.binding = (ImagePreviewBaseBinding) contentBinding;

        String stringExtra = getIntent().getStringExtra("PathIs");
        Log.d("PreviewTest", "PathLikeIs" + stringExtra);
        Glide glide = Glide.get(this);
        // The Glide signature is built from the path string, so cached results are keyed per path.
        // String.valueOf turns a missing extra into the text "null", so even an absent path gets a
        // non-null key.
        RequestBuilder requestBuilder = glide.getRequestManagerRetriever().get(this).load(stringExtra).signature(new ObjectKey(String.valueOf(stringExtra)));
        // Each read of binding is checked again and throws an error naming binding if onCreate has
        // not assigned it.
        ImagePreviewBaseBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(imageBinding.imageView);
        ImagePreviewBaseBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(new ViewActionListener(18, this));
    }
}
