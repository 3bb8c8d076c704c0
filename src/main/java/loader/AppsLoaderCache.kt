/*
 * Each loadApps call queries the package manager anew and builds a new list; nothing is kept
 * between calls.
 */
package loader

import android.content.Context
import android.content.pm.PackageManager
import apps.InstalledApp

/**
 * Asks the package manager which of the supported messaging apps are installed, with their labels
 * and icons, in the order of [supportedPackages].
 */
class AppsLoaderCache(private val context: Context) {

    fun loadApps(): List<InstalledApp> {
        val pm = context.packageManager
        return supportedPackages.mapNotNull { packageName ->
            try {
                // Flags 0 ask for no extra fields; only the label and icon are read from the
                // result.
                val info = pm.getApplicationInfo(packageName, 0)
                InstalledApp(packageName, pm.getApplicationLabel(info).toString(), pm.getApplicationIcon(info))
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that is not installed throws NameNotFoundException, and mapNotNull
                // drops the null, e.g. with only the business app installed the result has one
                // entry.
                null
            }
        }
    }

    companion object {
        /**
         * The order here is the order of loadApps' result.
         */
        val supportedPackages = listOf("com.whatsapp", "com.whatsapp.w4b")
    }
}
