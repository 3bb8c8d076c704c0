/*
 * Runs the launch screen. It applies the stored language, shortens the splash delay when offline,
 * then shows onboarding to a new user or the splash with a NextScreenTimer to a returning one. It
 * also starts the app-list fetch, cancels a notification whose id came in the launching intent,
 * posts a DeferredTask chosen by the first-launch flag, and starts notificationObserverService if
 * it is not already running. SplashConfig.splashDelay must be final before the timer is built. The
 * timer starts in onResume and is cancelled in onPause, so it only runs while the activity is in
 * the foreground.
 */
package restore.deleted.messages.recoveryapp.ui

import actions.FetchAppsCoroutine
import actions.NextScreenTimer
import actions.SplashClickListener
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.LocaleActivity
import app.binding.SplashBaseBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.compat.SystemHelper
import config.SplashConfig
import kotlinx.coroutines.launch
import entries.AppEntry
import permissions.PermissionCallback
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.notificationObserverService
import restore.deleted.messages.utils.createFileHelper
import app.ui.controls.DeferredTask
import app.deleted.DeleteViewModel
import java.util.Locale

class SplashActiviity : LocaleActivity(0) {
    lateinit var binding: SplashBaseBinding
    /**
     * Stays null on the new-user path, so onPause and onResume then skip it.
     */
    @JvmField var splashTimer: NextScreenTimer? = null

    @JvmField val termsConditionsUrl = "https://app-developer.example/2024/09/terms-conditions.html"
    @JvmField val privacyPolicyUrl = "https://app-developer.example/2024/09/privacy-policy.html"
    private val manufacturer: String = Build.MANUFACTURER.lowercase()
    private val brand: String = Build.BRAND.lowercase()

    private val deferredPermissionHelper by lazy {
        PermissionCallback(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before setContentView so the layout inflates with strings in the saved language.
        val language: String? = createFileHelper().getLanguage()
        val locale: Locale = Locale(language)
        Locale.setDefault(locale)

        val config = resources.configuration
        config.setLocale(locale)

        resources.updateConfiguration(config, resources.displayMetrics)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_activiity)
        binding.let { b ->
            println("check Brand and manufacture: $manufacturer brand is : $brand")

            // Offline, the splash is shorter. The delay is settled before the timer below takes it.
            try {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                // Null capabilities mean no active network, and a network without
                // NET_CAPABILITY_VALIDATED also counts as offline. Either case, or any exception,
                // sets the delay to 1000 ms. Otherwise SplashConfig keeps its current value.
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities == null || !capabilities
                        .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) SplashConfig.splashDelay = 1000L
            } catch (e: Exception) {
                e.printStackTrace()
                SplashConfig.splashDelay = 1000L
            }

            // New users get onboarding with three SplashClickListener codes and no timer, so
            // leaving the screen is up to those buttons.
            if (createFileHelper().isNewUser()) {
                Log.e("restore", "setViews: yes onBoarding is true")
                // First launch: show the onboarding screen
                b.includeBinding.boardingMainContainer.visibility = View.VISIBLE
                b.rootLayout.visibility = View.GONE

                b.includeBinding.boardingButtons.secondText.setOnClickListener(
                    SplashClickListener(
                        this,
                        0
                    )
                )

                b.includeBinding.boardingButtons.thirdText.setOnClickListener(
                    SplashClickListener(
                        this,
                        1
                    )
                )
                b.includeBinding.boardingButtons.firstText.setOnClickListener(
                    SplashClickListener(
                        this,
                        2
                    )
                )
            } else {
                Log.e("restore", "setViews: yes onBoarding is false")
                // Built here with the delay settled above, and started in onResume, which follows
                // onCreate.
                splashTimer = NextScreenTimer(this, SplashConfig.splashDelay)
                // Returning user: show the splash screen
                b.includeBinding.boardingMainContainer.visibility = View.GONE
                b.rootLayout.visibility = View.VISIBLE
            }
            // Fetch the app list in the background
            lifecycleScope.launch(block = FetchAppsCoroutine(this))

            // Cancel the notification passed in the intent
            val notificationId: Int = intent.getIntExtra("notification_id", -1)
            if (notificationId != -1) {
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
            }


            binding.subtitleText.text =
                getString(R.string.see_all_messages) + " & " + getString(
                    R.string.notifications
                )
            // A delay of 0 queues the task on the view's message queue instead of running it
            // inline. The first-launch flag decides which task code is posted.
            if (!createFileHelper().isFirstLaunch) findViewById<ImageView>(R.id.splash_icon).postDelayed(
                DeferredTask(3), 0
            ) else findViewById<ImageView>(R.id.splash_icon).postDelayed(
                DeferredTask(4), 0
            )


            //--------------------------- notification reader service code --------------------
            var isServiceRunning = false
            val manager: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Compares each running service's class name with notificationObserverService and
            // stops at the first match.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {

                if (notificationObserverService::class.java.name == service.service.className) {
                    isServiceRunning = true
                    break
                }
            }

            // Starts the service only when it was not found and the manufacturer is not the
            // excluded one. API 26+ goes through SystemHelper's foreground start, and older
            // versions use startService. A failed start is recorded in Crashlytics and the splash
            // carries on.
            if (!isServiceRunning && manufacturer != "samsung") {
                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        SystemHelper.startServiceForeground(this, Intent(this, notificationObserverService::class.java))

                        // Start as foreground service on Oreo and higher
                    } else {
                        startService(Intent(this, notificationObserverService::class.java)) // Start as normal service on lower versions
                    }
                } catch (
                    e: Exception,
                ) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        }
    }

    /**
     * Runs during construction, before onCreate, so SplashConfig is initialized before any
     * lifecycle callback reads it.
     */
    init {
        listOf(AppEntry("com.whatsapp", "WhatsApp"), AppEntry("com.whatsapp.w4b", "WhatsApp Business"))
        SplashConfig.initialize(this)
        DeleteViewModel::class

    }

    override fun onPause() {
        super.onPause()
        // Stops the timer from firing while the activity is in the background. onResume starts it
        // again.
        if (splashTimer != null) splashTimer!!.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (splashTimer != null) splashTimer!!.start()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val ZERO = 0
    }
}
