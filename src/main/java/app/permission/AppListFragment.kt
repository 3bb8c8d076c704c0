/*
 * Drives a bottom sheet with two lists: recyclerViewCard shows the watched apps from
 * DeleteViewModel, and recyclerView shows the installed supported apps to pick from. Both adapters
 * come lazily from AdapterFactory, and clicks go through ClickHandler with one code per control.
 * addMode, the package sets and the entry lists are the state its handlers share. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchBaseBinding
import app.deleted.DeleteViewModel
import app.files.ui.AddedAppsAdapter
import app.files.ui.AppSelectAdapter
import app.files.ui.AppSelectionListener
import app.files.ui.MessagesLoadedListener
import app.flow.callbacks.DispatchLambda
import app.ui.LightStatusDialog
import apps.InstalledApp
import loader.AppsLoaderCache
import entries.AppEntry
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.ui.MainActivity
import widget.TextChangeListener

/**
 * The chat tab's "Add" sheet. It lists the watched apps; its add button switches to a picker of the
 * installed supported apps, and confirming stores the picked apps as the watched ones.
 */
class AppListFragment(private val mainActivity: MainActivity) : LightStatusDialog(), AppSelectionListener,
    MessagesLoadedListener {

    /**
     * Cleared in onDestroyView so the sheet keeps no views while it has no view.
     */
    private var binding: SearchBaseBinding? = null

    /** True while the picker, not the watched list, is shown. */
    @JvmField var addMode = false

    /** Packages of the apps ticked in the picker. */
    @JvmField val selectedPackageNames = HashSet<String>()

    /** The supported apps, which need the permission screen when added. */
    @JvmField val recommendedPackages: Set<String> = AppsLoaderCache.supportedPackages.toSet()

    /** The watched apps as stored. */
    @JvmField var dbAppEntries: List<AppEntry> = emptyList()

    /** The installed supported apps. */
    @JvmField var allItems: List<InstalledApp> = emptyList()

    @JvmField val addedApps = ArrayList<AppEntry>()

    /**
     * Non-empty only when a listed app is a recommended package; onMessagesLoaded sets it.
     */
    @JvmField var whatsappInstalled = ""

    @JvmField val viewModelRef: Lazy<DeleteViewModel> = activityViewModel<DeleteViewModel>()

    @JvmField val addedAdapter: Lazy<AddedAppsAdapter> = lazy { AdapterFactory(this, 0).invoke() as AddedAppsAdapter }

    /**
     * The same Lazy as addedAdapter, so both names build and share a single adapter.
     */
    @JvmField val lazyAddedAppsAdapter = addedAdapter

    /**
     * Made by lazy, so the picker adapter, which needs the activity, is built only when
     * onCreateView first reads it.
     */
    val appSelectAdapter: AppSelectAdapter by lazy { AdapterFactory(this, 1).invoke() as AppSelectAdapter }

    /** Back from the permission screen, the sheet shows the watched apps again. */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateAddedList()
    }

    /**
     * Throws outside the view's lifetime, because binding is null then.
     */
    fun getBinding(): SearchBaseBinding = binding!!

    fun getAppAdapter(): AppSelectAdapter = appSelectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SearchBaseBinding>(inflater, R.layout.add_apps_bottom_sheet, container, false)
        this.binding = binding
        binding.recyclerViewCard.layoutManager = LinearLayoutManager(requireContext())
        // Reading value here builds the watched-apps adapter. The fragment is attached by now, so
        // the picker adapter's activity is present as well.
        binding.recyclerViewCard.adapter = addedAdapter.value
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = appSelectAdapter
        binding.selectionLayout.setOnClickListener(ClickHandler(this, 1))
        binding.addAppsBtn.setOnClickListener(ClickHandler(this, 0))
        binding.selectAll.setOnClickListener(ClickHandler(this, 2))
        binding.searchInput.setOnClickListener(ClickHandler(this, 3))
        binding.searchInput.addTextChangedListener(TextChangeListener(2, this))
        // The installed apps are loaded and passed to the callback once per view creation.
        DispatchLambda(10, this).onAppsLoaded(AppsLoaderCache(requireContext()).loadApps())
        // Two observers share the same LiveData, both tied to the view lifecycle so they stop at
        // onDestroyView. Each receives the current list as soon as it becomes active.
        viewModelRef.value.appPackages.observe(viewLifecycleOwner, ObserverAdapter(1, this))
        viewModelRef.value.appPackages.observe(viewLifecycleOwner, ObserverAdapter(0, this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Back to the watched apps, as the sheet opens. */
    fun updateAddedList() {
        addMode = false
        // The flag is reset even without a view; only the visibility changes need one.
        val binding = binding ?: return
        binding.addedAppsLayout.visibility = View.VISIBLE
        binding.addAppsLayout.visibility = View.GONE
        binding.selectAll.visibility = View.GONE
        binding.addAppsBtn.visibility = View.GONE
    }

    override fun onMessagesLoaded(list: ArrayList<*>) {
        selectedPackageNames.clear()
        list.forEach { selectedPackageNames.add((it as InstalledApp).packageName) }
        // For example, installed apps {A, B} with B recommended give a non-empty marker, and with
        // none recommended the marker is empty.
        whatsappInstalled = if (selectedPackageNames.any { it in recommendedPackages }) "wa" else ""
    }

    /** A watched app's row: a tap does nothing more here. */
    override fun onPackageClicked(packageName: String) {
    }

    /** A long press on a watched app asks to remove it, as on the chat tab's strip. */
    override fun onPackageSelected(packageName: String) {
        // Only a HomeFragment among the activity's top-level fragments is used. Without one, the
        // long press does nothing.
        mainActivity.supportFragmentManager.fragments.filterIsInstance<app.home.HomeFragment>()
            .firstOrNull()?.onPackageSelected(packageName)
    }
}
