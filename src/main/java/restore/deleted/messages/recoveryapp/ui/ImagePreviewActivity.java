package restore.deleted.messages.recoveryapp.ui;

import app.runtime.Intrinsics;

import android.os.Bundle;
import android.util.Log;

import app.ui.LocaleActivity;

import app.binding.ImagePreviewBaseBinding;

import bindingsupport.BaseBinding;
import bindingsupport.BindingUtil;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;

import signature.SignatureKey;

/**
 * Shows one image whose path arrives in the "PathIs" intent extra.
 */
public final class ImagePreviewActivity extends LocaleActivity {

    public ImagePreviewBaseBinding binding;

    public static final int INITIAL_VALUE = 0;

    public ImagePreviewActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBinding contentBinding = BindingUtil.setContentView(this, R.layout.activity_image_preview);
        Intrinsics.checkNotNullExpressionValue("setContentView(...)", contentBinding);
        this.binding = (ImagePreviewBaseBinding) contentBinding;

        // Null when the extra is absent. The load below then gets a null model.
        String stringExtra = getIntent().getStringExtra("PathIs");
        Log.d("PreviewTest", "PathLikeIs" + stringExtra);
        Glide glide = Glide.get(this);
        // The signature is keyed only on the path, so a different file written to the same path
        // can still be served from Glide's cache. String.valueOf turns a missing path into the
        // text "null".
        RequestBuilder requestBuilder = (RequestBuilder) glide.requestManagerRetriever.get(this).load(stringExtra).signature(new SignatureKey(String.valueOf(stringExtra)));
        ImagePreviewBaseBinding imageBinding = this.binding;
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(imageBinding.previewImage);
        ImagePreviewBaseBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(new ViewActionListener(18, this));
    }
}
