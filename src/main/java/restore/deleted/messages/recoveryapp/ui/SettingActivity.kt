/*
 * Shows the settings screen and ties each row to a SettingClickListener with an int code. It keeps
 * the extra-permission row, the rate-us row, the notification switch and the download path in step
 * with the device state. onCreate inflates binding before anything else, because every later step
 * reads it, setListeners included. Whether the extra-permission row shows depends on
 * battery-optimization exemption, the PermissionCallback checks and a stored flag, and onResume
 * works it out again because the user may grant access in system screens and come back.
 * openNotificationSettings and onActivityResult are linked by notificationRequestCode, and the
 * result path stores the new notification state.
 */
package restore.deleted.messages.recoveryapp.ui

import actions.SettingClickListener
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.LocaleActivity
import app.binding.SettingsBaseBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import permissions.PermissionCallback
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.utils.createFileHelper

class SettingActivity : LocaleActivity(0) {
    companion object {
        const val ZERO = 0
    }
    @JvmField val privacyPolicyUrl = "https://app-developer.example/2024/09/privacy-policy.html"

    /**
     * Lazy, so the helper is built on first use, once the activity exists and can serve as its
     * context.
     */
    val permissionHelper by lazy {
        PermissionCallback(this)
    }
    lateinit var binding: SettingsBaseBinding
    /**
     * Shared by openNotificationSettings and onActivityResult, so only results carrying this code
     * update the notification switch.
     */
    private val notificationRequestCode = 123
    /**
     * Lowercased once so the checks in onCreate and onResume can compare against lowercase
     * literals.
     */
    @JvmField val manufacturer: String = Build.MANUFACTURER.lowercase()
    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * activity starts. The callback is empty, so results from screens launched through it get no
     * handling here.
     */
    @JvmField val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        binding.let { b ->
            if (isBatteryOptimizationIgnored() || permissionHelper.isPermissionGranted() && permissionHelper.isExtraPermissionGranted()) {
                b.extraPermissionLayout.setVisibility(View.GONE)
            } else {
                b.extraPermissionLayout.setVisibility(View.VISIBLE)
            }
            //---------------- notification toggle ---------------------------
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            val preferenceStore = createFileHelper()
            b.extraPermissionSwitch.setChecked(
                preferenceStore.prefs.getBoolean(
                    preferenceStore.getNotificationKey(), false
                )
            )
            // The switch's final state is whether the system currently allows this app's
            // notifications. onActivityResult later sets it the same way.
            b.extraPermissionSwitch.setChecked(notificationManager.areNotificationsEnabled())
        }

        val notificationPrefs = createFileHelper()
        println(
            "check toggle button state: " + notificationPrefs.prefs.getBoolean(
                notificationPrefs.getNotificationKey(), false
            )
        )
        // Hide the extra permission layout once the permission is granted
        if (manufacturer == "samsung" || manufacturer == "google" || manufacturer == "oneplus" || manufacturer == "huawei" || manufacturer == "lenovo" || manufacturer == "honor" || manufacturer == "realme") {
            if ((permissionHelper.prefs.getBoolean(
                    "hasBatteryOptimizationPermission", false
                ) || (permissionHelper.isPermissionGranted() && permissionHelper.isExtraPermissionGranted()))
            ) {
                binding.extraPermissionLayout.setVisibility(View.GONE)
            }
        }
        val packageManager = packageManager
        var versionName: String

        try {
            // Looks up this app's own package. If that throws NameNotFoundException, a fixed text
            // is shown in place of the version.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName!!// This is the current version name
        } catch (e: PackageManager.NameNotFoundException) {
            versionName = "Version name not found"
        }
        val rateUsPrefs = createFileHelper()
        // The rate-us row is only made visible while the stored rate-us flag is false. Nothing
        // here hides it, so once the flag is true the layout's own default applies.
        if (!rateUsPrefs.prefs.getBoolean(
                rateUsPrefs.getRateUsKey(), false
            )
        ) {
            binding.mainRateUsLayout.visibility = View.VISIBLE
        }
        binding.versionText.text =
            " ${getString(R.string.version)} $versionName"

        binding.downloadPathDes.setText(createFileHelper().downloadPath())

        // Called last, so the listeners attach after the views above are configured.
        setListeners()
    }

//-----------------------------------set listener -----------------------------
    private fun setListeners() {
        // Each listener gets this activity and an int code, and SettingClickListener chooses its
        // action by that code.
        binding.backIcon.setOnClickListener(SettingClickListener(this, 0))
        binding.mainRateUsLayout.setOnClickListener(SettingClickListener(this, 3))
        binding.mainFeedbackLayout.setOnClickListener(SettingClickListener(this, 4))

        binding.mainPpLayout.setOnClickListener(SettingClickListener(this, 5))
        binding.shareLayout.setOnClickListener(SettingClickListener(this, 6))
        binding.extraPermissionLayout.setOnClickListener(SettingClickListener(this, 7))
        //---------------- notification toggle ---------------------------
        binding.mainLanguageLayout.setOnClickListener(SettingClickListener(this, 8))
        binding.permissionLayout.setOnClickListener(SettingClickListener(this, 9))

        binding.restartServiceLayout.setOnClickListener(SettingClickListener(this, 10))
        // The switch and its row share code 1, so tapping either one does the same thing.
        binding.notificationSwitch.setOnClickListener(SettingClickListener(this, 1))

        binding.notificationLayout.setOnClickListener(SettingClickListener(this, 1))

        binding.infoIcon.setOnClickListener(SettingClickListener(this, 2))

    }

    // True when the app is exempt from battery optimizations
    fun isBatteryOptimizationIgnored(): Boolean {
        // Returns true only when PowerManager reports this package as exempt from battery
        // optimizations. Otherwise it returns false.
        val appPackageName = packageName
        if (packageManager != null && appPackageName != null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            if (powerManager.isIgnoringBatteryOptimizations(appPackageName)) {
                return true
            }
        }
        return false
    }

    fun openNotificationSettings() {
        // API 26+ has a per-app notification settings screen that takes the package as
        // EXTRA_APP_PACKAGE. Older versions fall back to the app details screen, addressed by a
        // package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android 8.0+ (API 26+)
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            // The result comes back to onActivityResult with notificationRequestCode.
            startActivityForResult(intent, notificationRequestCode)
        } else {
            // Below Android 8.0: open the app details screen
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, notificationRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // resultCode and data are not used. The system notification state is queried directly, and
        // both the switch and the stored status are set from it.
        if (requestCode == notificationRequestCode) {
            // Check for notification permission
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                binding.extraPermissionSwitch.setChecked(true)
// Permission granted
                createFileHelper().saveNotificationStatus(true)

            } else {
// Permission still not granted
                binding.extraPermissionSwitch.setChecked(false)
                createFileHelper().saveNotificationStatus(false)

            }
        }
    }

    /**
     * Also runs when the user returns from a system settings screen, so permission and preference
     * state is read again here.
     */
    override fun onResume() {
        super.onResume()

        binding.let { b ->

            val preferenceStore = createFileHelper()
            if (!preferenceStore.prefs.getBoolean(preferenceStore.getRateUsKey(), false)) {
                b.mainRateUsLayout.visibility = View.VISIBLE
            }

            // Same rule as in onCreate: exemption alone, or both permission checks together, hide
            // the row.
            if (isBatteryOptimizationIgnored() || (permissionHelper.isPermissionGranted() && permissionHelper.isExtraPermissionGranted())) {
                b.extraPermissionLayout.visibility = View.GONE
            } else {
                b.extraPermissionLayout.visibility = View.VISIBLE
            }
            b.downloadPathDes.setText(createFileHelper().downloadPath())


            val notificationManager =
                getSystemService(NotificationManager::class.java)
            // hasPermission can only hide the row. Listed manufacturers use the stored flag alone,
            // one other manufacturer uses the extra permission alone, and the rest need both
            // checks. Example: an unlisted manufacturer with only the extra permission gives
            // false, so the row keeps the visibility set above.
            val hasPermission = if (manufacturer == "samsung" || manufacturer == "google" || manufacturer == "oneplus" || manufacturer == "huawei" || manufacturer == "lenovo" || manufacturer == "honor" || manufacturer == "realme"
            ) {
                permissionHelper.prefs.getBoolean("hasBatteryOptimizationPermission", false)
            } else if (manufacturer == "oppo") {
                permissionHelper.isExtraPermissionGranted()
            } else {
                permissionHelper.isPermissionGranted() && permissionHelper.isExtraPermissionGranted()
            }
            // Hide the extra permission layout once the permission is granted
            if (hasPermission) {
                b.extraPermissionLayout.setVisibility(View.GONE)
            }
        }
    }




}
