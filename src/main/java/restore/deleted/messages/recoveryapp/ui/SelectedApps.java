/*
 * Lets the user pick which of the supported message apps to work with. On creation it reads the
 * installed-app list from the shared MessageListViewModel, keeps the supportedApps entries whose
 * package is installed and stores them in DeleteViewModel. If that list is still empty, it starts
 * a loader and a delayed permission step; otherwise it observes both view models. Each
 * onMessagesLoaded callback then updates the select-all box, the continue button and
 * selectedAppType. The binding is only set in onCreate, so getBinding must not run before that.
 */
package restore.deleted.messages.recoveryapp.ui;

import runtime.Checks;

import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.files.ui.AppSelectAdapter;
import app.files.ui.SpacingItemDecoration;
import app.files.ui.MessagesLoadedListener;

import apps.InstalledApp;

import app.flow.callbacks.DispatchLambda;



import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import actions.SelectedAppsClickListener;
import actions.PermissionRunnable;
import actions.SelectedAppsFactory;
import actions.SelectedAppsLoader;
import actions.ViewModelResolver;
import actions.ViewModelStoreGetter;

import widget.TextChangeListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

import entries.AppEntry;

import java.util.Collections;

import app.ui.LocaleActivity;

import app.permission.SelectAppsBoardingFragment;
import app.permission.ObserverAdapter;

import prefs.PreferenceStore;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import app.viewmodel.MessageListViewModel;

import app.deleted.DeleteViewModel;

import app.binding.SearchBarBinding;

public final class SelectedApps extends LocaleActivity implements MessagesLoadedListener {
    public static final int initialCount = 0;
    public SearchBarBinding binding;
    public final Lazy appsState;
    public final Lazy appAdapter;
    /**
     * Set by onMessagesLoaded to "wa" or to the literal string "null", never to Java null.
     */
    public String selectedAppType;
    /**
     * Read from the "back_navigation" intent extra; it decides whether the back button is shown
     * and whether going back opens MainActivity.
     */
    public boolean backNavigation;
    /**
     * Starts as an empty immutable list; onMessagesLoaded compares its size with the selection to
     * tick select-all.
     */
    public List allItems = Collections.emptyList();
    public List visibleApps = Collections.emptyList();
    public List selectedItems = Collections.emptyList();
    /**
     * Resolved lazily through the Koin scope on first getValue; onCreate stores the matched
     * entries in it and observeViewModel watches its appPackages.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeleteViewModel.class), new ViewModelStoreGetter(this, 4), new ViewModelResolver(this, AndroidKoinScopeExtKt.getKoinScope(this), 4));
    /**
     * Lookup set of packages whose presence in the selection yields the "wa" type.
     */
    public final Set whatsAppPackages = kotlin.collections.SetsKt.setOf(new String[] { "com.whatsapp", "com.whatsapp.w4b" });
    /**
     * Candidates that onCreate filters against the installed packages, keeping this order.
     */
    public final List supportedApps = CollectionsKt.listOf(new AppEntry[] { new AppEntry("com.whatsapp.w4b", "WhatsApp Business"), new AppEntry("com.whatsapp", "WhatsApp") });
    /**
     * Built with no looper argument, so it posts to the thread that creates the activity; used for
     * the 500 ms delayed permission step.
     */
    public final Handler handler = new Handler();

    public SelectedApps() {
        super(0);
        // Both lazies run their factory only on the first getValue, such as the call in onCreate.
        this.appsState = LazyKt.lazy(new SelectedAppsFactory(this, 1));
        this.appAdapter = LazyKt.lazy(new SelectedAppsFactory(this, 0));
    }

    /**
     * Throws if binding has not been set, so it is only usable after onCreate assigns it.
     */
    public final SearchBarBinding getBinding() {
        final SearchBarBinding v = this.binding;
        if (v != null) {
            return v;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onMessagesLoaded(final ArrayList items) {
        if (this.allItems.size() == items.size()) {
            this.getBinding().selectAllCheckBox.setChecked(true);
        }
        else {
            this.getBinding().selectAllCheckBox.setChecked(false);
        }
        // An empty selection disables the continue button and gives it the disabled background;
        // any selection enables it.
        if (!items.isEmpty()) {
            final SearchBarBinding binding = this.getBinding();
            final Drawable drawable = this.getResources().getDrawable(R.drawable.enable_button);
            binding.continueButton.setBackground(drawable);
            this.getBinding().continueButton.setClickable(true);
            this.getBinding().continueButton.setEnabled(true);
        }
        else {
            final SearchBarBinding binding = this.getBinding();
            final Drawable drawable = this.getResources().getDrawable(R.drawable.round_button_disable);
            binding.continueButton.setBackground(drawable);
            this.getBinding().continueButton.setClickable(false);
            this.getBinding().continueButton.setEnabled(false);
        }
        // Reduces the selection to package names for the type check below.
        final ArrayList packageNames = new ArrayList(items.size());
        for (final Object item : items) {
            packageNames.add(((InstalledApp) item).packageName);
        }
        System.out.println("check the pacakge names: " + packageNames);
        // "wa" when any WhatsApp package is among the selected items
        String appType = "null";
        for (final Object packageName : this.whatsAppPackages) {
            if (packageNames.contains((String) packageName)) {
                appType = "wa";
                break;
            }
        }
        this.selectedAppType = appType;
        // The click listener is attached again on every callback, replacing the previous one.
        this.getBinding().continueButton.setOnClickListener(new SelectedAppsClickListener(this, 1));
    }

    /**
     * Registers lifecycle-bound observers on DeleteViewModel.appPackages and
     * MessageListViewModel.supportedApps. onCreate calls it only when the installed list is
     * non-empty; a second call would add duplicate observers.
     */
    public final void observeViewModel() {
        ((DeleteViewModel) this.viewModel.getValue()).appPackages.observe(this, new ObserverAdapter(2, this));
        final LiveData installedApps = ((MessageListViewModel) this.appsState.getValue()).supportedApps;
        final DispatchLambda callback = new DispatchLambda(13, this);
        installedApps.observe(this, list -> callback.onAppsLoaded((List) list));
    }

    // The application's shared list of installed apps, and the stored choice, under the names the loader reads.
    public final MessageListViewModel getSharedViewModel() {
        return (MessageListViewModel) this.appsState.getValue();
    }

    /**
     * Returns selectedItems, which starts as an empty list.
     */
    public final List<AppEntry> getAppInfos() {
        return this.selectedItems;
    }

    public final AppSelectAdapter getAppAdapter() {
        return (AppSelectAdapter) this.appAdapter.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_selected_apps);
        this.binding = (SearchBarBinding) contentBinding;
        this.getBinding().selectAllCheckBox.setChecked(false);
        // Any exception from the intent read is captured as a failure and rethrown by
        // throwOnFailure, so it still propagates out of onCreate.
        Object result;
        try {
            this.backNavigation = this.getIntent().getBooleanExtra("back_navigation", false);
            if (this.backNavigation) {
                final View backButton = this.getBinding().backButton;
                // 0 is View.VISIBLE and 8 below is View.GONE.
                backButton.setVisibility(0);
                this.getBinding().backButton.setOnClickListener(new SelectedAppsClickListener(this, 0));
            }
            else {
                final View backButton = this.getBinding().backButton;
                backButton.setVisibility(8);
            }
            result = Unit.INSTANCE;
        }
        catch (final Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultKt.throwOnFailure(result);
        final List items = (List) ((MessageListViewModel) this.appsState.getValue()).supportedApps.getValue();
        // Requires supportedApps to already hold a list, which may be empty; a missing value
        // throws here.
        Checks.checkNotNull(items);
        final ArrayList packageNames = new ArrayList(items.size());
        for (final Object item : items) {
            packageNames.add(((InstalledApp) item).packageName);
        }
        final Set installed = CollectionsKt.toSet(packageNames);
        final ArrayList available = new ArrayList();
        // Filters supportedApps in order. If only the second entry's package is installed,
        // available holds just that entry.
        for (final Object app : this.supportedApps) {
            if (installed.contains(((AppEntry) app).packageName)) {
                available.add(app);
            }
        }
        // Copies each matched entry into a new AppEntry with the same package and name.
        final ArrayList entries = new ArrayList(available.size());
        for (final Object app : available) {
            final AppEntry entry = (AppEntry) app;
            entries.add(new AppEntry(entry.packageName, entry.appName));
        }
        // storeApps runs only when at least one supported app is installed.
        if (!entries.isEmpty()) {
            final DeleteViewModel model = (DeleteViewModel) this.viewModel.getValue();
            model.storeApps(entries);
        }
        // With no installed apps loaded, the loader starts in the lifecycle scope and a
        // PermissionRunnable runs 500 ms later; otherwise the existing data is observed directly.
        if (items.isEmpty()) {
            new SelectedAppsLoader(this).start(LifecycleOwnerKt.getLifecycleScope(this));
            this.handler.postDelayed(new PermissionRunnable(this, 0), 500L);
        }
        else {
            this.observeViewModel();
        }
        final PreferenceStore preferences = UtilsKt.createFileHelper(this);
        // The intro dialog shows when the stored flag is true or has never been written, because
        // the default is true.
        if (preferences.preferences.getBoolean(preferences.introDialogKey, true)) {
            final SelectAppsBoardingFragment dialog = new SelectAppsBoardingFragment();
            dialog.show(this.getSupportFragmentManager(), dialog.dialogTag);
        }
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.getBinding().recyclerView.setAdapter(this.getAppAdapter());
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.padding_bottom);
        this.getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
        this.getBinding().selectAllCheckBox.setOnClickListener(new SelectedAppsClickListener(this, 2));
        this.getBinding().searchField.addTextChangedListener(new TextChangeListener(6, this));
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, MainActivity is opened only when the screen was reached
        // with back_navigation; the activity then finishes and the keyboard is hidden.
        super.onBackPressed();
        if (this.backNavigation) {
            this.startActivity(new Intent(this, MainActivity.class));
        }
        this.finish();
        UtilsKt.hideKeyboard(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
