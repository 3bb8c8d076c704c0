package restore.deleted.messages.recoveryapp.ui;

import app.runtime.Intrinsics;

import app.reflection.Reflection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.c_2;

import scope.ScopeResolver;

import adapter.AppAdapter;
import app.files.ui.SpacingItemDecoration;
import app.files.ui.MessagesLoadedListener;

import items.AppItem;

import callbacks.ActivityCallback;

import coroutines.CoroutineBuilders;

import dispatchers.Dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import actions.SelectedAppsClickListener;
import actions.PermissionRunnable;
import actions.SelectedAppsFactory;
import actions.SelectedAppsLoader;
import actions.ViewModelResolver;
import actions.ViewModelStoreGetter;

import widget.TextChangeWatcher;

import base.LazyValue;
import base.Results;
import base.UnitValue;

import model.AppEntry;

import observers.FunctionObserver;

import util.EmptyListValue;
import util.Iterables;
import util.SetConversions;

import common.BaseScreenActivity;

import dialogs.IntroDialog;
import dialogs.LiveDataObserver;

import ib.PreferenceStore;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import bindings.BindingUtil;
import bindings.DataBinding;


import state.AppsState;

import viewmodel.SelectedAppsViewModel;
import viewmodel.StoreAppsJob;

import databinding.ActivitySelectedAppsBinding;

/**
 * Screen listing installed apps to pick from; the continue button is enabled only while at least
 * one app is selected.
 */
public final class SelectedApps extends BaseScreenActivity implements MessagesLoadedListener {
    public static final int STABILITY = 0;
    public ActivitySelectedAppsBinding binding;
    public final LazyValue appsState;
    public final LazyValue appAdapter;
    public String selectedAppType;
    public boolean backNavigation;
    public List allApps = EmptyListValue.EMPTY;
    public List visibleApps = EmptyListValue.EMPTY;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectedAppsViewModel.class), new ViewModelStoreGetter(this, 4), new ViewModelResolver(this, ScopeResolver.resolveScope(this), 4));
    public final Set whatsappPackages = kotlin.collections.SetsKt.setOf(new String[] { "com.whatsapp", "com.whatsapp.w4b" });
    /**
     * Business is listed first, and onCreate keeps this order when it filters by what is
     * installed.
     */
    public final List supportedApps = c_2.K(new AppEntry[] { new AppEntry("com.whatsapp.w4b", "WhatsApp Business"), new AppEntry("com.whatsapp", "WhatsApp") });
    public final Handler handler = new Handler();

    public SelectedApps() {
        super(0);
        this.appsState = new LazyValue(new SelectedAppsFactory(this, 1));
        this.appAdapter = new LazyValue(new SelectedAppsFactory(this, 0));
    }

    /**
     * Throws if called before onCreate assigns the binding.
     */
    public final ActivitySelectedAppsBinding getBinding() {
        final ActivitySelectedAppsBinding v = this.binding;
        if (v != null) {
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onItemsSelected(final ArrayList items) {
        // Select-all is ticked only when the selection count equals the number of loaded apps.
        // Only the counts are compared, not the entries.
        if (this.allApps.size() == items.size()) {
            this.getBinding().selectAllCheckBox.setChecked(true);
        }
        else {
            this.getBinding().selectAllCheckBox.setChecked(false);
        }
        // An empty selection disables the button and switches it to the disabled drawable. Both
        // states are set every time, so the button always matches the current selection.
        if (!items.isEmpty()) {
            final ActivitySelectedAppsBinding binding = this.getBinding();
            final Drawable drawable = this.getResources().getDrawable(R.drawable.enable_button);
            binding.continueButton.setBackground(drawable);
            this.getBinding().continueButton.setClickable(true);
            this.getBinding().continueButton.setEnabled(true);
        }
        else {
            final ActivitySelectedAppsBinding binding = this.getBinding();
            final Drawable drawable = this.getResources().getDrawable(R.drawable.round_button_disable);
            binding.continueButton.setBackground(drawable);
            this.getBinding().continueButton.setClickable(false);
            this.getBinding().continueButton.setEnabled(false);
        }
        final ArrayList packageNames = new ArrayList(Iterables.mapToArrayList(items));
        for (final Object item : items) {
            packageNames.add(((AppItem) item).packageName);
        }
        System.out.println("check the pacakge names: " + packageNames);
        // "wa" when any WhatsApp package is among the selected items
        String appType = "null";
        for (final Object packageName : this.whatsappPackages) {
            if (packageNames.contains((String) packageName)) {
                appType = "wa";
                break;
            }
        }
        // Any selection without a WhatsApp package stores the literal string "null", not a null
        // reference.
        this.selectedAppType = appType;
        // The listener is attached again on every selection change.
        this.getBinding().continueButton.setOnClickListener(new SelectedAppsClickListener(this, 1));
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    public final void observeViewModel() {
        ((SelectedAppsViewModel) this.viewModel.getValue()).appsLiveData.observe(this, new LiveDataObserver(2, this));
        final LiveData installedApps = ((AppsState) this.appsState.getValue()).installedApps;
        final ActivityCallback callback = new ActivityCallback(13, this);
        installedApps.observe(this, new FunctionObserver(3, callback));
    }

    public final AppAdapter getAppAdapter() {
        return (AppAdapter) this.appAdapter.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final DataBinding contentBinding = BindingUtil.setContentView(this, R.layout.activity_selected_apps);
        this.binding = (ActivitySelectedAppsBinding) contentBinding;
        this.getBinding().selectAllCheckBox.setChecked(false);
        Object result;
        try {
            // The "back_navigation" extra defaults to false. The back button is VISIBLE (0) only
            // when it is set, and GONE (8) otherwise.
            this.backNavigation = this.getIntent().getBooleanExtra("back_navigation", false);
            if (this.backNavigation) {
                final View backButton = this.getBinding().backButton;
                backButton.setVisibility(0);
                this.getBinding().backButton.setOnClickListener(new SelectedAppsClickListener(this, 0));
            }
            else {
                final View backButton = this.getBinding().backButton;
                backButton.setVisibility(8);
            }
            result = UnitValue.INSTANCE;
        }
        catch (final Throwable e) {
            result = c_2.s(e);
        }
        // Rethrows any failure caught in the block above, so it is not silently dropped.
        Results.throwOnFailure(result);
        // installedApps must already hold a list; a null value fails checkNotNull here.
        final List items = (List) ((AppsState) this.appsState.getValue()).installedApps.getValue();
        Intrinsics.checkNotNull(items);
        final ArrayList packageNames = new ArrayList(Iterables.mapToArrayList(items));
        for (final Object item : items) {
            packageNames.add(((AppItem) item).packageName);
        }
        final Set installed = SetConversions.toSet(packageNames);
        // Keeps only supported apps that are installed. Example: both packages installed gives
        // [WhatsApp Business, WhatsApp]; neither gives an empty list.
        final ArrayList available = new ArrayList();
        for (final Object app : this.supportedApps) {
            if (installed.contains(((AppEntry) app).packageName)) {
                available.add(app);
            }
        }
        final ArrayList entries = new ArrayList(Iterables.mapToArrayList(available));
        for (final Object app : available) {
            final AppEntry entry = (AppEntry) app;
            entries.add(new AppEntry(entry.packageName, entry.name));
        }
        // Nothing is stored when no supported app is installed.
        if (!entries.isEmpty()) {
            final SelectedAppsViewModel model = (SelectedAppsViewModel) this.viewModel.getValue();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatch.background, 0, new StoreAppsJob(model, entries, null), 2);
        }
        // With no installed apps known yet, loading starts and the permission step runs 500 ms
        // later. Otherwise the observers are attached straight away.
        if (items.isEmpty()) {
            CoroutineBuilders.launch(c_2.B(this), null, 0, new SelectedAppsLoader(this, null), 3);
            this.handler.postDelayed(new PermissionRunnable(this, 0), 500L);
        }
        else {
            this.observeViewModel();
        }
        final PreferenceStore preferences = UtilsKt.createFileHelper(this);
        // The key defaults to true, so the intro dialog shows until that preference is stored as
        // false.
        if (preferences.preferences.getBoolean(preferences.introDialogKey, true)) {
            final IntroDialog dialog = new IntroDialog();
            dialog.show(this.getSupportFragmentManager(), dialog.dialogTag);
        }
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.getBinding().recyclerView.setAdapter(this.getAppAdapter());
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.padding_bottom);
        this.getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
        this.getBinding().selectAllCheckBox.setOnClickListener(new SelectedAppsClickListener(this, 2));
        this.getBinding().searchField.addTextChangedListener(new TextChangeWatcher(6, this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // When opened with back_navigation, going back starts MainActivity before this screen
        // finishes.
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
