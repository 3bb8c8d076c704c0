/*
 * Shows recovered media files in a vertical list, with a horizontal strip of category chips above
 * it. Each resume asks RestoreMediaViewModel to load files. A coroutine started in onCreateView
 * collects filteredMediaFiles and passes every list to showFiles, which submits it to
 * MediaAdapter's differ and records its size. The adapter reports taps to openPreview and
 * selections to onItemsSelected, which forwards the count, the list, the shared selectionMode flag
 * and adapterListSize to MainActivity. The adapter's player is released on stop and when the pager
 * reports that it stopped.
 */
package app.home

import actions.MainActivitySelectionListener
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.Item
import app.files.ui.FilesSelectionListener
import app.files.ui.MediaAdapter
import app.files.ui.SelectableItemAdapter
import app.files.ui.SpacingItemDecoration
import app.modules.ViewBindingDelegate
import entries.AppEntry
import app.viewmodel.RestoreMediaViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import restore.deleted.messages.recoveryapp.R
import app.binding.AppsListBinding as FragmentDeletedMediaBinding
import restore.deleted.messages.recoveryapp.model.MediaFileModel
import restore.deleted.messages.recoveryapp.ui.MainActivity
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity
import restore.deleted.messages.utils.getMimeType

class MediaFragment : Fragment(), FilesSelectionListener {

    private val binding: FragmentDeletedMediaBinding by ViewBindingDelegate(R.layout.fragment_deleted_media)
    /**
     * Built on first use without locking, so it is only to be touched from the main thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MediaAdapter(this) }
    @get:JvmName("viewModelDelegate")
    private val viewModel: RestoreMediaViewModel by viewModel()

    /**
     * Size of the last list submitted, passed to MainActivity with each selection; it stays 0
     * until the first list arrives.
     */
    private var adapterListSize = 0
    private val cashedItems = ArrayList<AppEntry>()

    companion object {
        @JvmField
        var selectionMode = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.chatRecycler.layoutManager = LinearLayoutManager(activity)

        binding.chatRecycler.adapter = adapter
        binding.appsRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The order fixes the chip positions: 0 is the all-files chip, then photos through
        // stickers at 1 to 6.
        val itemsCategory = listOf<Item>(
            Item(getString(R.string.all)),
            Item(getString(R.string.photos), R.drawable.ic_photo),
            Item(getString(R.string.videos), R.drawable.ic_video),
            Item(getString(R.string.audio), R.drawable.ic_audio),
            Item(getString(R.string.gif), R.drawable.ic_gif),
            Item(getString(R.string.document), R.drawable.ic_document),
            Item(getString(R.string.sticker), R.drawable.ic_sticker),
        )
        val itemsAdapter = SelectableItemAdapter(itemsCategory)
        binding.appsRecycler.adapter = itemsAdapter
        // With no item animator, the full redraws from notifyDataSetChanged happen without item
        // animations.
        binding.chatRecycler.itemAnimator = null

        // Set spacing decoration to add empty space at the bottom of RecyclerView
        val extraSpace = resources.getDimensionPixelSize(R.dimen.padding_bottom) // Set the size of the empty space
        binding.chatRecycler.addItemDecoration(SpacingItemDecoration(extraSpace))

        // Item selection listener
        itemsAdapter.setSelectionListener(object : SelectableItemAdapter.OnItemSelectionListener {
            // The listener interface asks for the fragment and the chip adapter as properties.
            override val fragment = this@MediaFragment
            override val tabsAdapter = itemsAdapter
            override fun onItemSelected(position: Int) {
                itemsAdapter.selectedPosition = position // Update selected item
            }
        })
        // Keeps the parent from taking over horizontal drags on the chip strip while the strip can
        // still scroll.
        binding.appsRecycler.setOnTouchListener(RecyclerTouchListener())
        // A tap arrives with the tapped file and the adapter's current list.
        adapter.callback = { item, files ->
            openPreview(item, files)
        }
        lifecycleScope.launch {
            // Runs in the fragment's scope, not the view's, so it collects until the fragment is
            // destroyed.
            viewModel.filteredMediaFiles.collect { showFiles(it) }
        }
        val mainActivity = activity as MainActivity
        // An enabled callback with an empty body consumes back presses while this view exists, so
        // back does nothing here; it is removed with the view's lifecycle.
        mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }

        })
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Every row is redrawn after the player is released.
        adapter.releasePlayer()
        adapter.notifyDataSetChanged()

    }

    override fun onResume() {

        super.onResume()

        // Reloads on every resume; the results come back through the filteredMediaFiles collector,
        // not from this call.
        viewModel.loadFiles()


    }

    /**
     * Does the same release and redraw as onStop, for callers outside the lifecycle.
     */
    fun onViewPagerStop() {
        println("the viewpager is stop 01 ")
        adapter.releasePlayer()
        adapter.notifyDataSetChanged()

    }

    override fun onItemsSelected(position: Int, item: List<*>) {
        // The cast expects the adapter to report an ArrayList; any other list type throws
        // ClassCastException.
        val item1 = item as ArrayList<MediaFileModel>
        Log.e("restore", "onSelectedItems: item Size:: ${item1.size}")
        Log.e("restore", "onSelectedItems: adapterListSize Size:: $adapterListSize")
        println("yeah its work , click is working")
        (activity as MainActivity).selectionListSize(item1.size, item1, selectionMode, adapterListSize, position)
    }

    fun postMessage(str: String) {
        // Posted to the main looper, so it can be called from any thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(requireContext(), str, Toast.LENGTH_SHORT).show() }
    }

    override fun getViewModel() = viewModel

    fun mediaAdapter() = adapter

    /** Redraws the rows, so that each shows whether it is selected. */
    fun updateSelectionState() = adapter.notifyDataSetChanged()

    /** Selects every file of the list and hands the selection to MainActivity's bar. */
    fun selectAllMedia() = MainActivitySelectionListener(activity as MainActivity, true).onCheckedChanged(null, true)

    override fun openSnackBar(message: Int) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /** Lets the user pick an app that opens the file, through the FileProvider. */
    override fun openFileWithIntentOpenWith(file: File) {
        // The authority is the app's package name plus .fileprovider, and it has to match the
        // provider declared for the app.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, getMimeType(file))
        // The chosen app gets read access to this one URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    /** Shows the files of the chosen category, or the empty view when there are none. */
    private fun showFiles(files: List<MediaFileModel>) {
        // Recorded before submitting, as the size MainActivity receives with the next selection.
        adapterListSize = files.size
        adapter.differ.submitList(files)
        binding.appsContainer.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Opens the pager over the pictures, stickers and videos of the list shown, at the tapped
     * file.
     */
    private fun openPreview(item: MediaFileModel, files: List<Any>) {
        // Only pictures, stickers and videos go to the pager; for any other tapped file, such as
        // audio, indexOf gives -1 as the start position.
        val media = files.filterIsInstance<MediaFileModel>().filter { it.isImage() || it.isSticker() || it.isVideo() }
        val intent = Intent(requireContext(), MediaPickerPreviewActivity::class.java)
        // The list travels as a Gson JSON string, so MediaFileModel has to serialize with Gson.
        intent.putExtra("extra_image_list", Gson().toJson(media))
        intent.putExtra("extra_image_position", media.indexOf(item))
        intent.putExtra("extra_image_path", item.path)
        startActivity(intent)
    }
}
