/*
 * Shows a swipeable preview of media files. The lazily built items list is copied into a
 * MediaPagerAdapter on a pager, the page given by the extra_image_position extra is selected, and
 * a PageChangeCallback is registered with this activity. updateViews reads selectedItem to set the
 * toolbar title and to switch the save icon and label between saved and unsaved states. onCreate
 * must assign binding before selectItem or updateViews run, since both throw while it is null.
 */
package restore.deleted.messages.recoveryapp.ui;

import checks.Checks;

import actions.MediaPreviewClickListener;
import actions.ToastRunnable;
import actions.ViewModelResolver;
import actions.ViewModelStoreGetter;

import app.files.ui.MediaPagerAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelLazy;

import app.ui.LocaleActivity;

import app.binding.PreviewToolbarBinding;

import androidx.databinding.DataBindingUtil;



import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentManager;

import app.flow.callbacks.DispatchLambda2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import callbacks.PageChangeCallback;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.scope.Scope;

import app.viewmodel.RestoreMediaViewModel;

public final class MediaPickerPreviewActivity extends LocaleActivity {

    /**
     * RestoreMediaViewModel is fetched from the activity's store only on first access, using a
     * factory built from the activity's Koin scope.
     */
    public final ViewModelLazy viewModel;

    /**
     * Computed once, on the first getValue, by DispatchLambda2 with code 17 and this activity;
     * later reads return the same list.
     */
    public final Lazy<List<MediaFileModel>> items;
    /**
     * Null when selectItem receives an index outside items. updateViews then shows the text "null"
     * as the title, along with the unsaved icon and label.
     */
    public MediaFileModel selectedItem;
    /**
     * Read through getMutableListPrivate, which throws a named error while this field is null.
     */
    public List<MediaFileModel> mutableListPrivate;

    public PreviewToolbarBinding binding;

    public static final int INITIAL_VALUE = 0;

    public MediaPickerPreviewActivity() {
        super(3);
        Scope lookupResult = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelResolver viewModelResolver = new ViewModelResolver(this, lookupResult, 3);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RestoreMediaViewModel.class), new ViewModelStoreGetter(this, 3), viewModelResolver);
        this.items = (Lazy) LazyKt.lazy(new DispatchLambda2(17, this));
    }

    /**
     * Returns the list, or throws an uninitialized-property error naming mutableListPrivate.
     */
    public final List getMutableListPrivate() {
        List list = this.mutableListPrivate;
        if (list != null) {
            return list;
        }
        Checks.throwUninitializedPropertyAccessException("mutableListPrivate");
        throw null;
    }

    /**
     * Posts a ToastRunnable to the main looper, so a message passed in from any thread is handled
     * on the UI thread.
     */
    public final void postToMainThread(String str) {
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(0, this, str));
    }

    /**
     * Bounds-checks the index against items, so a negative or too-large position yields null
     * instead of an exception. For example, with three items, index 2 selects the last file and
     * index 3 selects nothing. The result is stored and the views are refreshed immediately.
     */
    public final void selectItem(int i) {
        MediaFileModel mediaFileModel = (i < 0 || i >= ((List) this.items.getValue()).size()) ? null : (MediaFileModel) ((List) this.items.getValue()).get(i);
        this.selectedItem = mediaFileModel;
        Log.e("restore", "onCreate: Updated selectedItems: " + mediaFileModel);
        updateViews();
    }

    /**
     * The title is the item's name, or "null" when nothing is selected. A downloaded item shows
     * double_tick_icon with the saved string. Any other item, including none, shows saved_icon
     * with the save string.
     */
    public final void updateViews() {
        PreviewToolbarBinding previewToolbarBinding = this.binding;
        if (previewToolbarBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MediaFileModel mediaFileModel = this.selectedItem;
        previewToolbarBinding.toolbar.setTitle(String.valueOf(mediaFileModel != null ? mediaFileModel.getName() : null));
        StringBuilder sb = new StringBuilder("onCreate: check the name status by every position:::");
        MediaFileModel mediaFileModel2 = this.selectedItem;
        sb.append(mediaFileModel2 != null ? mediaFileModel2.getName() : null);
        Log.e("restore", sb.toString());
        MediaFileModel mediaFileModel3 = this.selectedItem;
        Log.e("restore", "onCreate: check the download status by every position:::" + String.valueOf(mediaFileModel3 != null ? Boolean.valueOf(mediaFileModel3.getDownloaded()) : null));
        PreviewToolbarBinding previewToolbarBinding2 = this.binding;
        if (previewToolbarBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewToolbarBinding2.toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        MediaFileModel mediaFileModel4 = this.selectedItem;
        PreviewToolbarBinding textBinding;
        int textRes;
        // Both branches only choose the icon and the label resource; the text is set once after
        // the if, so textBinding and textRes are assigned on every path.
        if (mediaFileModel4 != null && mediaFileModel4.getDownloaded()) {
            PreviewToolbarBinding iconBinding = this.binding;
            if (iconBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconBinding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.double_tick_icon));
            textBinding = this.binding;
            if (textBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textRes = R.string.saved;
        } else {
            PreviewToolbarBinding iconBinding = this.binding;
            if (iconBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconBinding.backImage.setImageDrawable(getResources().getDrawable(R.drawable.saved_icon));
            textBinding = this.binding;
            if (textBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textRes = R.string.save;
        }
        textBinding.titleText.setText(getString(textRes));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        PreviewToolbarBinding inflatedBinding = (PreviewToolbarBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_media_picker_preview, null, false);
        Checks.checkNotNullExpressionValue("inflate(...)", inflatedBinding);
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        // Defaults to the first page, index 0, when the extra is absent.
        int intExtra = getIntent().getIntExtra("extra_image_position", 0);
        getIntent().getStringExtra("extra_image_path");
        Lazy lazyItems = this.items;
        Log.e("restore", "onCreate: position is: " + intExtra + " and selected items :" + (List) lazyItems.getValue());
        PreviewToolbarBinding previewToolbarBinding = this.binding;
        if (previewToolbarBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter gets a copy of items, so changes to the adapter's list do not alter the
        // lazily computed list.
        ArrayList mediaFiles = new ArrayList((Collection) (List) lazyItems.getValue());
        FragmentManager fragmentManager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue("getSupportFragmentManager(...)", fragmentManager);
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        Checks.checkNotNullExpressionValue("<get-lifecycle>(...)", lifecycle);
        MediaPagerAdapter mediaPagerAdapter = new MediaPagerAdapter(fragmentManager, lifecycle);
        mediaPagerAdapter.files = mediaFiles;
        previewToolbarBinding.pager.setAdapter(mediaPagerAdapter);
        PreviewToolbarBinding previewToolbarBinding2 = this.binding;
        if (previewToolbarBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With smoothScroll false, the pager jumps straight to the page without animating;
        // ViewPager2 clamps an out-of-range index to the last page.
        previewToolbarBinding2.pager.setCurrentItem(intExtra, false);
        PreviewToolbarBinding previewToolbarBinding3 = this.binding;
        if (previewToolbarBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // selectItem below sets the first selection directly rather than relying on this callback.
        previewToolbarBinding3.pager.registerOnPageChangeCallback(new PageChangeCallback(4, this));
        // selectItem already calls updateViews, so the next line repeats the same refresh.
        selectItem(intExtra);
        updateViews();
        PreviewToolbarBinding previewToolbarBinding4 = this.binding;
        if (previewToolbarBinding4 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewToolbarBinding4.toolbar.setNavigationOnClickListener(new MediaPreviewClickListener(this, 0));
        PreviewToolbarBinding previewToolbarBinding5 = this.binding;
        if (previewToolbarBinding5 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If the pager ended up with an empty file list, the screen is closed. finish only
        // schedules the close, so the rest of onCreate still runs.
        RecyclerView.Adapter adapter = previewToolbarBinding5.pager.getAdapter();
        MediaPagerAdapter currentAdapter = adapter instanceof MediaPagerAdapter ? (MediaPagerAdapter) adapter : null;
        if (currentAdapter != null && currentAdapter.files.size() == 0) {
            finish();
        }
        Log.e("restore", "onCreate: mutableListPrivate:00: " + getMutableListPrivate());
        PreviewToolbarBinding previewToolbarBinding6 = this.binding;
        if (previewToolbarBinding6 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content, bottom bar and root each get a MediaPreviewClickListener with their own
        // code, 1 to 3; code 0 went to the toolbar navigation.
        previewToolbarBinding6.contentLayout.setOnClickListener(new MediaPreviewClickListener(this, 1));
        PreviewToolbarBinding previewToolbarBinding7 = this.binding;
        if (previewToolbarBinding7 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewToolbarBinding7.bottomLayout.setOnClickListener(new MediaPreviewClickListener(this, 2));
        PreviewToolbarBinding previewToolbarBinding8 = this.binding;
        // This last access checks binding with the branches swapped, but still throws the same
        // error when it is null.
        if (previewToolbarBinding8 != null) {
            previewToolbarBinding8.rootLayout.setOnClickListener(new MediaPreviewClickListener(this, 3));
        } else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
