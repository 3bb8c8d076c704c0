/*
 * Runs a permission setup screen that shows cards for notification-listener access, the runtime
 * notification permission, storage access and running in the background, and moves on to
 * MainActivity once the required grants are in place. onCreate inflates the binding, attaches
 * indexed click handlers and sets which cards are visible. onResume re-reads every grant, restyles
 * each granted row as "allowed" (disabled text colour, screen-background tint) and calls
 * checkPermissionsAndNavigate. Grants come back through three launchers, onActivityResult (code
 * 2000) and onRequestPermissionsResult (code 101), which record storage in createFileHelper and
 * stop polling when notification access is also present. The lowercased manufacturer decides which
 * background-run checks are needed.
 */
package restore.deleted.messages.recoveryapp.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.util.Timer
import permissions.PermissionCallback
import actions.PermissionButtonClickListener
import actions.PermissionResultCallback
import actions.PermissionViewUpdater
import app.ui.LocaleActivity
import app.permission.OpenSettingFragment
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.utils.createFileHelper
import app.binding.PermissionSettingsBinding

/**
 * binding must be set before any check runs, because isNotificationAccessGranted writes into the
 * binding as well as reading settings.
 */
class permissionActivity : LocaleActivity(0) {

    /**
     * Assigned first thing in onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionSettingsBinding
    /**
     * stopPolling cancels this and resets it to null, so repeated stops do nothing further to the
     * timer.
     */
    var timer: Timer? = null
    var finishFlag: String? = null

    /**
     * Built on first use rather than during construction; the cast throws ClassCastException if
     * invoke returns a different type.
     */
    val permissionCallback: PermissionCallback by lazy { PermissionViewUpdater(this, 0).invoke() as PermissionCallback }

    /**
     * Bound to the main looper, so posted work runs on the UI thread; stopPolling clears
     * everything queued on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Lowercased so the when branches, which list lowercase names only, match however the device
     * reports its maker.
     */
    val manufacturer: String = Build.MANUFACTURER.lowercase()

    /**
     * All three launchers are registered in property initializers, during construction, which the
     * Activity Result API requires to happen before the activity reaches STARTED; they share one
     * callback class, told apart by the arguments 0, 1 and 2.
     */
    val storageLauncher = registerForActivityResult(StartActivityForResult(),
        PermissionResultCallback(this, 0))
    val permissionLauncher = registerForActivityResult(RequestPermission(),
        PermissionResultCallback(this, 1))
    val settingsLauncher =
        registerForActivityResult(
            StartActivityForResult(),
            PermissionResultCallback(this, 2)
        )

    companion object {
        const val UNSET = 0
    }

    //Navigate to the main screen
    fun checkPermissionsAndNavigate() {
        // For the listed makers, the background condition passes if the system already exempts the
        // app from battery optimizations or the callback's battery flag is set; any other maker
        // needs both the background and battery flags. Storage counts only while its card is
        // visible. Example: listed maker, storage card GONE, access granted, SDK below 33
        // (permission reads true), exemption true, so it navigates even with both callback flags
        // false.
        when (manufacturer) {
            "samsung", "google", "oneplus", "huawei", "oppo", "lenovo", "honor", "realme" -> {
                if (binding.storagePermissionCard.visibility == VISIBLE) {
                    if (createFileHelper(this).isStoragePermissionGranted()
                        && isNotificationAccessGranted() && isNotificationPermissionGranted() &&
                        (isIgnoringBatteryOptimizations() || permissionCallback.hasBatteryOptimizationPermission()) ) {
                        // finishAffinity closes this screen and the activities below it in the
                        // same affinity, so Back from MainActivity does not come back here.
                        startActivity(Intent(this, MainActivity::class.java))
                        finishAffinity()
                    }
                } else if (isNotificationAccessGranted() && isNotificationPermissionGranted() &&
                    (isIgnoringBatteryOptimizations() || permissionCallback.hasBatteryOptimizationPermission()) ) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
            }
            else -> {
                // Other makers: the system exemption alone is not enough here; both stored flags
                // must be true.
                if (binding.storagePermissionCard.visibility == VISIBLE) {
                    if (createFileHelper(this).isStoragePermissionGranted()
                        && isNotificationAccessGranted() && isNotificationPermissionGranted() &&
                        (permissionCallback.hasBackgroundPermission() &&permissionCallback.hasBatteryOptimizationPermission()) ) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finishAffinity()
                    }
                } else if (isNotificationAccessGranted() && isNotificationPermissionGranted() &&
                    (permissionCallback.hasBackgroundPermission() &&permissionCallback.hasBatteryOptimizationPermission()) ) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAffinity()
                }
            }
        }
    }

    //initializing UI components based on SDK
    fun updatePermissionViews() {
        // Sets the base visibility by SDK first; the grant checks below can then hide a card, so
        // the two steps must stay in this order.
        if (Build.VERSION.SDK_INT >= TIRAMISU) {
            binding.notiPermissionCard.visibility = VISIBLE
            binding.notiPermissionAccess.visibility = GONE
        } else {
            binding.notiPermissionCard.visibility = GONE
            binding.notiPermissionAccess.visibility = VISIBLE
        }

        // Below SDK 33 the permission check always returns true, so this reduces to the
        // listener-access check.
        if (isNotificationPermissionGranted() && isNotificationAccessGranted()) {
            binding.notiSwitch.text = getString(R.string.allowed)
            binding.notiSwitch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_disable
                )
            )
            binding.notiContainer.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.screen_bg))
        }

        // This block and the next apply the same "allowed" style to the background row, so either
        // condition on its own is enough to mark it.
        if (permissionCallback.hasBackgroundPermission() && permissionCallback.hasBatteryOptimizationPermission()) {
            binding.runInBgSwitch.text = getString(R.string.allowed)
            binding.runInBgSwitch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_disable
                )
            )
            binding.runInBgLayout.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.screen_bg))
        }

        if (isIgnoringBatteryOptimizations()) {
            binding.runInBgSwitch.text = getString(R.string.allowed)
            binding.runInBgSwitch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_disable
                )
            )
            binding.runInBgLayout.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.screen_bg))
        }

        if (isNotificationPermissionGranted() && isNotificationAccessGranted()) {
            binding.notiPermissionCard.visibility = GONE
        }

        if (isNotificationAccessGranted()) {
            binding.notiPermissionAccess.visibility = GONE
        }

        // Either the helper's stored flag or the legacy write permission hides the storage card;
        // onCreate later overrides this from the intent extra.
        if (createFileHelper(this).isStoragePermissionGranted() ||
            ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
            binding.storagePermissionCard.visibility = GONE
        }
    }

    //Run in Background
    fun isIgnoringBatteryOptimizations(): Boolean {
        // True only when PowerManager reports this package as exempt from battery optimizations;
        // otherwise it falls through to false.
        val packageName = packageName
        val pm = packageManager
        if (pm != null && packageName != null) {
            val powerManager = getSystemService(POWER_SERVICE)
                    as PowerManager
            if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
                return true
            }
        }
        return false
    }

    //Notification permission
    fun isNotificationPermissionGranted(): Boolean {
        // SDK < 33
        return if (Build.VERSION.SDK_INT < TIRAMISU) {
            true
        } else
            ContextCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
    }

    //Notification access
    fun isNotificationAccessGranted(): Boolean {
        val packageName = this.packageName
        // The secure setting holds the enabled listeners as colon-separated flattened component
        // names, e.g. "a.b/a.b.Svc:x.y/x.y.L", giving two entries; a match needs an entry whose
        // package equals ours.
        val flat = Settings.Secure.getString(
            this.contentResolver,
            "enabled_notification_listeners"
        )
        // TextUtils.isEmpty is true for null as well, which is what makes the !! below safe.
        if (!TextUtils.isEmpty(flat)) {
            // dropLastWhile drops empty pieces left by a trailing colon.
            val names = flat!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in names.indices) {
                // unflattenFromString returns null for entries without a slash; those are skipped.
                val cn = ComponentName.unflattenFromString(names[i])
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.packageName)) {
                        // A side effect: every successful check also restyles the access row as
                        // allowed and disables its switch.
                        binding.notiAccessSwitch.isEnabled = false
                        binding.notiAccessSwitch.text = getString(R.string.allowed)
                        binding.notiAccessSwitch
                            .setTextColor(ContextCompat.getColor(this,
                                R.color.text_disable))
                        binding.notiAccessLayout.backgroundTintList =
                            ColorStateList.valueOf(resources.getColor(R.color.screen_bg))
                        // Returns on the first matching entry; the remaining names are not
                        // examined.
                        return true
                    }
                }
            }
        }
        return false
    }

    //Stopping timer
    fun stopPolling() {
        timer?.cancel()
        timer = null
        // Passing null removes every pending callback and message on the handler, not only those
        // from one poll.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code or a cancelled result gets only the superclass handling.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            try {
                if (data != null) {
                    // Runs only when a result intent came back.
                    permissionCallback.handleActivityResult(this, data)

                }
                val treeUri = data?.data
                if (treeUri != null) {
                    DocumentsContract.buildTreeDocumentUri(
                        "com.android.externalstorage.documents",
                        "primary:/Android/media"
                    )
                    binding.storageSwitch.text = getString(R.string.allowed)
                    binding.storageSwitch.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_disable
                        )
                    )
                    binding.storageLayout.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.screen_bg))
                    // Keeps read access to the chosen tree after restarts; an exception from this
                    // or any step in the block is caught below and only logged, not rethrown.
                    contentResolver.takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    createFileHelper(this).setStoragePermissionGranted(true)
                    // Completion and stopping the poll happen only when notification access is
                    // also present; storage is stored as granted either way.
                    if (isNotificationAccessGranted()) {
                        createFileHelper(this).setStoragePermissionGranted(true)
                        createFileHelper(this).onPermissionsGranted()
                        stopPolling()
                    }
                    // Sent for every returned tree, whether or not notification access is present.
                    sendBroadcast(Intent("__ACTION_PERMISSION_GRANTED__"))
                }
            } catch (e: Exception) {
                Log.d(
                    "OnActivity failure",
                    "ON_ACTIVITY_RESULT FAILED WITH EXCEPTION\n$e"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first: the checks that follow write into the binding.
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_permission)

        // Polling is stopped unless both notification access and stored storage access are
        // present.
        if (!isNotificationAccessGranted() ||
            !createFileHelper(this).isStoragePermissionGranted()
        ) {
            stopPolling()
        }
        updateBatteryButton()

        updatePermissionViews()

        // The storage card is shown only when the extra exists and contains "wa", overriding what
        // updatePermissionViews set.
        val extra = intent.getStringExtra("whatsappExist")
        finishFlag = intent.getStringExtra("finish")

        if (extra != null && (extra).contains("wa")) {
            binding.storagePermissionCard.visibility = VISIBLE
        } else {
            binding.storagePermissionCard.visibility = GONE
        }
        // Reapplies the SDK rule, overriding the hide that updatePermissionViews may have done for
        // a granted permission.
        binding.notiPermissionCard.visibility =
            if (Build.VERSION.SDK_INT >= TIRAMISU) VISIBLE
            else GONE

        // Indices 0 to 4 go to the next button, access row, notification container, storage row
        // and background row in that order.
        binding.nextButton.setOnClickListener(
            PermissionButtonClickListener(this, 0)
        )
        binding.notiAccessLayout.setOnClickListener(PermissionButtonClickListener(this, 1))
        binding.notiContainer.setOnClickListener(PermissionButtonClickListener(this, 2))
        binding.storageLayout.setOnClickListener(PermissionButtonClickListener(this, 3))
        println("manufacturer like this: $manufacturer")
        binding.runInBgLayout.setOnClickListener(PermissionButtonClickListener(this, 4))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Only request 101 is handled, and only its first result is read; an empty array counts as
        // a denial.
        if (requestCode == 101 ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.storageSwitch.isEnabled = false
                binding.storageSwitch.text = getString(R.string.allowed)
                binding.storageSwitch
                    .setTextColor(ContextCompat.getColor(this,
                        R.color.text_disable))
                binding.storageLayout
                    .backgroundTintList = ColorStateList.valueOf(resources
                    .getColor(R.color.screen_bg))
                Toast.makeText(this, "Storage Permission Granted",
                    Toast.LENGTH_SHORT).show()
                createFileHelper(this).setStoragePermissionGranted(true)
                if (isNotificationAccessGranted()) {
                    createFileHelper(this).setStoragePermissionGranted(true)
                    createFileHelper(this).onPermissionsGranted()
                    stopPolling()
                    checkPermissionsAndNavigate()
                }
                sendBroadcast(Intent("__ACTION_PERMISSION_GRANTED__"))
            } else {
                // shouldShowRequestPermissionRationale returns false after a "don't ask again"
                // denial, so in that case the settings dialog is offered instead of asking again.
                if (!shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
                    val dialog = OpenSettingFragment()
                    dialog.show(supportFragmentManager,"")
                }
            }
        }
    }

    /**
     * Views are refreshed before the navigation attempt; if it finishes the activity, the rest of
     * onResume still runs.
     */
    override fun onResume() {
        super.onResume()
        updatePermissionViews()
        updateBatteryButton()
        checkPermissionsAndNavigate()
        println("its is in the resume")

        when (manufacturer) {
            "samsung", "google", "oneplus", "huawei", "lenovo", "honor",
            "realme" -> {
                permissionCallback.prefs
                    .getBoolean("hasBatteryOptimizationPermission", false)
            }

            "oppo" -> {
                // This maker gets the allowed style only from the callback's battery flag.
                if (permissionCallback.hasBatteryOptimizationPermission()) {
                    binding.runInBgSwitch.isEnabled = false
                    binding.runInBgSwitch.text = getString(R.string.allowed)
                    binding.runInBgSwitch.setTextColor(ContextCompat.getColor(this,
                        R.color.text_disable))
                    binding.runInBgLayout.backgroundTintList = ColorStateList
                        .valueOf(resources
                            .getColor(R.color.screen_bg))
                }
            }
            else -> {
                // Other makers enable or disable the switch from the background flag alone.
                if (permissionCallback.hasBackgroundPermission()) {

                    println("its is in the resume 00 ")
                    binding.runInBgSwitch.isEnabled = false
                    binding.runInBgSwitch.text = getString(R.string.allowed)
                    binding.runInBgSwitch.setTextColor(ContextCompat
                        .getColor(this,
                            R.color.text_disable))
                    binding.runInBgLayout.backgroundTintList = ColorStateList
                        .valueOf(resources
                            .getColor(R.color.screen_bg))
                } else {
                    println("its is in the resume 01 ")
                    binding.runInBgSwitch.isEnabled = true
                }
            }
        }

        if (!isNotificationAccessGranted() || !createFileHelper(this).isStoragePermissionGranted()) {
            stopPolling()
        }

        // check the permissions
        if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED ||
            createFileHelper(this).isStoragePermissionGranted()){
            createFileHelper(this).setStoragePermissionGranted(true)
            println("this permission is grant")
        } else {
            println("this permission is not grant")
            createFileHelper(this).setStoragePermissionGranted(
                false
            )
        }

        // The storage switch stays clickable only while storage is not counted as granted.
        binding.storageSwitch.isEnabled = !createFileHelper(this).isStoragePermissionGranted()

        // Completion runs again on every resume while both grants hold.
        if (isNotificationAccessGranted() && createFileHelper(this).isStoragePermissionGranted()) {
            createFileHelper(this).onPermissionsGranted()
            stopPolling()
        }
    }

    // The names the screen's listeners and result handlers call these checks by.
    fun hasNotificationAccess() = isNotificationAccessGranted()

    /**
     * Same check under another name; it also restyles the access row.
     */
    fun isPermissionGranted() = isNotificationAccessGranted()

    /**
     * Alias used by code that asks about the battery exemption by this name.
     */
    fun isBatteryIgnored() = isIgnoringBatteryOptimizations()

    /**
     * Gives callers the shared lazily built callback.
     */
    fun getViewModel() = permissionCallback

    // Polling ends once access is found, and leaving for the main screen needs every grant.
    fun onPermissionGranted() = stopPolling()

    /**
     * Both this and onPermissionGranted only stop polling; neither navigates.
     */
    fun prepareMain() = stopPolling()

    /**
     * Navigation still needs every grant that checkPermissionsAndNavigate checks.
     */
    fun openMainScreen() = checkPermissionsAndNavigate()

    /**
     * Only the listed makers are handled here; the rest keep whatever onResume's branch set.
     * Example: an exempt app on a listed maker gets a disabled switch.
     */
    fun updateBatteryButton() {
        when (manufacturer) {
            "samsung", "google", "oneplus", "huawei", "lenovo",
            "honor", "realme" -> {
                if (isIgnoringBatteryOptimizations()) {
                    binding.runInBgSwitch.isEnabled = false
                } else {
                    binding.runInBgSwitch.isEnabled = true
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}

// The layout's cards and access row under the names this screen uses for them.
private val PermissionSettingsBinding.storagePermissionCard get() = storageCard
/**
 * Maps the layout's notification card to the name this screen uses.
 */
private val PermissionSettingsBinding.notiPermissionCard get() = notiCard
/**
 * Maps the layout's access row to the name this screen uses.
 */
private val PermissionSettingsBinding.notiPermissionAccess get() = notiAccessRow
