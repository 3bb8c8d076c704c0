/*
 * Maps an integer id and one captured object to a zero-argument action. invoke picks a branch by
 * switchId, casts key to the type that branch expects, and returns what it builds: an adapter, a
 * permission callback, a view model store, a parsed media list or a view model. Ids 10 and 16 go
 * through perform, which either restarts the service's two media observers or records the rate-us
 * flag, and then return Unit. resolveViewModel serves id 14 and every id without a branch of its
 * own. A key whose type does not match its id's branch throws ClassCastException at the cast.
 */
package app.flow.callbacks

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.feedback.FeedbackBottomSheet
import app.files.ui.AttachmentAdapter
import app.files.ui.MediaAdapter
import app.home.MediaFragment
import app.media.MediaObserverManager
import app.notifications.ObserverCallback
import app.permission.AutoStartPermissionDialog
import permissions.PermissionCallback
import app.rating.RateUsDialog
import app.viewmodel.MessageListViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.Service.NotificationService
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication
import restore.deleted.messages.recoveryapp.model.MediaFileModel
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity
import restore.deleted.messages.recoveryapp.ui.MediaFileListType
import restore.deleted.messages.recoveryapp.ui.SettingActivity
import restore.deleted.messages.recoveryapp.ui.SplashActiviity
import restore.deleted.messages.utils.createFileHelper
import java.io.File

private const val CASE_DATA_STORE_FILE = 0
private const val CASE_STORE_OWNER_STATE = 1
private const val CASE_NAV_INFLATER = 2
private const val CASE_NAV_CONTROLLER = 3
private const val CASE_LOOKUP = 4
private const val CASE_OPEN_HELPER = 5
private const val CASE_STORE_WRAPPER = 6
private const val CASE_CAPTURED_VALUE = 7
private const val CASE_CANCEL = 8
private const val CASE_PARAMETERS_LOG = 9
private const val CASE_START_OBSERVERS = 10
private const val CASE_DIALOG_PERMISSION = 11
private const val CASE_ATTACHMENT_ADAPTER = 12
private const val CASE_VIEW_MODEL_STORE = 13
private const val CASE_APP_VIEW_MODEL = 14
private const val CASE_MEDIA_ADAPTER = 15
private const val CASE_SAVE_FLAG = 16
private const val CASE_PRIVATE_LIST = 17
private const val CASE_SETTINGS_PERMISSION = 18

/** Runs one of several captured actions, selected by [switchId], on the captured [key]. */
class DispatchLambda2(
    @JvmField val switchId: Int,
    @JvmField val key: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Id 14 asks the application-wide AndroidViewModelFactory for a view model, and create builds
     * a new instance on each call. Any other id reads whatever the application's sharedViewModel
     * currently holds, reached through the splash activity, and the cast throws if that value is
     * null.
     */
    fun resolveViewModel(): MessageListViewModel {
        return when {
            switchId == CASE_APP_VIEW_MODEL -> {
                val applicationAMessageInterface = key as MessageRecoveryApplication
                val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(applicationAMessageInterface)
                factory.create(MessageListViewModel::class.java)
            }
            else -> {
                val splashScreenObj = key as SplashActiviity
                (splashScreenObj.application as MessageRecoveryApplication).sharedViewModel.value as MessageListViewModel
            }
        }
    }

    override fun invoke(): Any? {
        return when (switchId) {
            // Returns the captured object unchanged.
            CASE_CAPTURED_VALUE -> key
            // Builds a debug string from the holder's toString; a key of any other type throws at
            // the cast.
            CASE_PARAMETERS_LOG -> {
                "| put parameters on stack " + (key as ParametersHolder) + " "
            }
            CASE_START_OBSERVERS -> {
                perform()
                Unit
            }
            CASE_DIALOG_PERMISSION -> {
                when (switchId) {
                    // The inner when tests switchId again, and it is 11 here, so only this branch
                    // runs; a dialog without a context yields null instead of a callback.
                    CASE_DIALOG_PERMISSION -> (key as AutoStartPermissionDialog).context?.let { PermissionCallback(it) }
                    else -> PermissionCallback(key as SettingActivity)
                }
            }
            CASE_ATTACHMENT_ADAPTER -> {
                AttachmentAdapter(key as FeedbackBottomSheet)
            }
            CASE_VIEW_MODEL_STORE -> {
                ((key as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            }
            CASE_APP_VIEW_MODEL -> {
                resolveViewModel()
            }
            CASE_MEDIA_ADAPTER -> MediaAdapter(key as MediaFragment)
            CASE_SAVE_FLAG -> {
                perform()
                Unit
            }
            CASE_PRIVATE_LIST -> {
                val activityObject = key as MediaPickerPreviewActivity
                // A missing extra defaults to "[]", so Gson yields an empty list rather than null.
                when (val rawMessgeObject = activityObject.intent.getStringExtra("extra_image_list") ?: "[]") {
                    else -> {
                        // MediaFileListType supplies the full list type so that Gson knows to
                        // build MediaFileModel elements.
                        val rawTypeToken = MediaFileListType().type
                        val gientObj = Gson().fromJson<List<MediaFileModel>>(rawMessgeObject, rawTypeToken)
                        Log.d("PositionIS::", "The Position is listPrivate 004 ::" + gientObj)
                        val rawListPrivate = gientObj
                        // The activity keeps a mutable copy while the caller gets a separate
                        // read-only snapshot, so later edits to the activity's list do not show in
                        // the returned one.
                        activityObject.mutableListPrivate = rawListPrivate.toMutableList()
                        activityObject.mutableListPrivate.toList()
                    }
                }
            }
            CASE_SETTINGS_PERMISSION -> {
                when (switchId) {
                    // Here switchId is 18, so the inner when always takes the else branch and
                    // builds the callback from the settings activity.
                    CASE_DIALOG_PERMISSION -> (key as AutoStartPermissionDialog).context?.let { PermissionCallback(it) }
                    else -> PermissionCallback(key as SettingActivity)
                }
            }
            else -> {
                // Ids without a branch above reach here, and the key must then be a SplashActiviity.
                resolveViewModel()
            }
        }
    }

    /**
     * From invoke, only ids 10 and 16 reach this method. Every id other than 10 takes the rate-us
     * branch, so for those ids the key must be a RateUsDialog.
     */
    fun perform() {
        when (switchId) {
            CASE_START_OBSERVERS -> {
                println("PermissionReceiver, onPermission Granted")
                val service = key as NotificationService
                // Index 0 and index 1 are used for both the poller and its manager, so each pair
                // stays matched.
                // The managers started in onCreate stop watching before their replacements start.
                service.pollerPrimary?.stopObserving()
                service.pollerSecondary?.stopObserving()
                service.pollerPrimary = MediaObserverManager(service, ObserverCallback(service, 0), 0)
                service.pollerSecondary = MediaObserverManager(service, ObserverCallback(service, 1), 1)
            }
            else -> {
                val dialogObject = key as RateUsDialog
                // The helper built from the dialog's activity holds both the preferences and the
                // key name. apply updates memory at once and writes to disk asynchronously.
                val instancePref = createFileHelper(dialogObject.activity)
                instancePref.preferences.edit().putBoolean(instancePref.rateUsKey, true).apply()
            }
        }
    }
}
