/*
 * Holds the image preview's zoomable PhotoView and its MaterialToolbar for ImagePreviewBinding,
 * which supplies them already cast. The field count of 0 means nothing is observed.
 */
package app.binding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBaseBinding extends ViewDataBinding {
    public final PhotoView imageView;
    public final MaterialToolbar toolbar;

    public ImagePreviewBaseBinding(Object object, View view,
                                   PhotoView imageView,
                                   MaterialToolbar toolbar) {
        super(object, view, 0);
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

}
