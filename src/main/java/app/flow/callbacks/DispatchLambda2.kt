package app.flow.callbacks

import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import androidx.lifecycle.b1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.p1_2
import androidx.navigation.fragment.NavHostFragment
import app.feedback.FeedbackBottomSheet
import app.files.ui.AttachmentAdapter
import app.files.ui.MediaAdapter
import app.home.MediaFragment
import app.media.MediaObserverManager
import app.notifications.NotificationPoller
import app.permission.AutoStartPermissionDialog
import app.permissions.PermissionCallback
import app.rating.RateUsDialog
import app.viewmodel.MessageListViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Lambda
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.Service.NotificationService
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity
import restore.deleted.messages.recoveryapp.ui.SettingActivity
import restore.deleted.messages.recoveryapp.ui.SplashActiviity
import restore.deleted.messages.utils.createFileHelper
import app.flow.callbacks.i_2
import app.flow.callbacks.l0_2
import java.io.File

/**
 * Each value picks one branch in invoke and fixes what type the key must have.
 */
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
     * The key's type depends on switchId: an application for 14, a SplashActiviity otherwise; any
     * other type throws ClassCastException.
     */
    fun resolveViewModel(): MessageListViewModel {
        return when {
            switchId == CASE_APP_VIEW_MODEL -> {
                val applicationAMessageInterface = key as MessageRecoveryApplication
                // The first call creates the shared factory and later calls reuse it.
                if (j1_2.c == null) {
                    j1_2.c = j1_2(applicationAMessageInterface)
                }
                val factory = j1_2.c!!
                factory.b(MessageListViewModel::class.java)
            }
            else -> {
                val splashScreenObj = key as SplashActiviity
                (splashScreenObj.application as MessageRecoveryApplication).koinHolder.value as MessageListViewModel
            }
        }
    }

    override fun invoke(): Any? {
        return when (switchId) {
            CASE_DATA_STORE_FILE -> {
                val value: File = (key as l0_2).a.invoke()
                val path = value.absolutePath
                // The duplicate check and the insert share one lock, so two concurrent creations
                // for the same path cannot both pass; the second one throws.
                synchronized(l0_2.k) {
                    val allPaths = l0_2.j
                    if (!allPaths.contains(path)) {
                        allPaths.add(path)
                    } else {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + value + ". You should either " +
                                    "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                                    "active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                }
                value
            }
            CASE_STORE_OWNER_STATE -> b1_2.e(key as p1_2)
            CASE_NAV_INFLATER -> {
                val controller = key as m3.u_2
                m3.g0_2(controller.a, controller.u)
            }
            CASE_NAV_CONTROLLER -> {
                val fragment = key as NavHostFragment
                // Throws if the fragment is not attached yet.
                val context = fragment.n()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navHostController: m3.u_2 = m3.f0_2(context)
                // Runs only when the owner changes: the result entry is taken off the previous
                // owner (skipped when there is none) and given to this fragment.
                if (fragment != navHostController.n) {
                    val oldOwner = navHostController.n
                    val navHostControllerResultNavEntry = navHostController.r
                    val oldOwnerD = oldOwner?.i()
                    oldOwnerD?.b(navHostControllerResultNavEntry)
                    navHostController.n = fragment
                    fragment.i0.a(navHostControllerResultNavEntry)
                }
                val owner = fragment.f()
                // The store may be swapped only while g is still empty; once it has entries a
                // different store throws instead.
                if (navHostController.o_3 != f7.e_2.x(owner)) {
                    if (navHostController.g.isEmpty()) {
                        navHostController.o_3 = f7.e_2.x(owner)
                    } else {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                }
                navHostController.u.a(
                    o3.d_2(
                        fragment.S(),
                        fragment.m()
                    )
                )
                val navigatorProvider = navHostController.u
                val context2 = fragment.S()
                val fragmentManager = fragment.m()
                val containerId = fragment.Q
                navigatorProvider.a(
                    o3.l_2(
                        context2,
                        fragmentManager,
                        // 0 and -1 mean the fragment has no container id of its own
                        if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
                    )
                )
                val registry = fragment.m0.b
                // Saved state is read before a new provider is registered under the same key
                // below, so the previous state is restored first.
                val state = registry.a("android-support-nav:fragment:navControllerState")
                if (state != null) {
                    state.classLoader = context.classLoader
                    navHostController.d = state.getBundle("android-support-nav:controller:navigatorState")
                    navHostController.e = state.getParcelableArray("android-support-nav:controller:backStack")
                    // Cleared before refilling so no entries from earlier survive the restore.
                    navHostController.m.clear()
                    val backStackDestIds = state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = state.getStringArrayList("android-support-nav:controller:backStackIds")
                    var index = 0
                    // Ids are paired by position with the destination ids; if either list is
                    // missing nothing is restored, and an id list shorter than the destination
                    // list throws IndexOutOfBoundsException.
                    if (backStackDestIds != null && backStackIds != null) {
                        for (id in backStackDestIds) {
                            val idIndex = index++
                            navHostController.l[id] = backStackIds[idIndex]
                        }
                    }
                    val backStackStates = state.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id in backStackStates) {
                            // Each saved id has its own array, e.g. id "a" is read from
                            // "android-support-nav:controller:backStackStates:a"; ids with no
                            // array are skipped.
                            val backStackState = state.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (backStackState != null) {
                                val deque = ArrayDeque<m3.l_2>(backStackState.size)
                                for (parcelable in backStackState) {
                                    deque.addLast(parcelable as m3.l_2)
                                }
                                navHostController.m[id] = deque
                            }
                        }
                    }
                    navHostController.f = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                registry.c("android-support-nav:fragment:navControllerState", c.f_2(3, navHostController))
                val bundle = registry.a("android-support-nav:fragment:graphId")
                // A graph id from saved state takes priority over the one in the fragment
                // arguments.
                if (bundle != null) {
                    fragment.t0 = bundle.getInt("android-support-nav:fragment:graphId")
                }
                registry.c("android-support-nav:fragment:graphId", c.f_2(4, fragment))
                val graphId = fragment.t0
                // 0 means no graph: the arguments are tried next, and if they also give 0 no graph
                // is set.
                if (graphId != 0) {
                    navHostController.n(navHostController.B.value.b(graphId), null)
                } else {
                    val args = fragment.z
                    val id = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val navArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (id != 0) {
                        navHostController.n(navHostController.B.value.b(id), navArgs)
                    }
                }
                navHostController
            }
            CASE_LOOKUP -> {
                val item = key as k.d_2
                val uniqueID = item.e()
                (item.a as v3.z_2).d(uniqueID)
            }
            CASE_OPEN_HELPER -> {
                val openHelper = key as z3.g_2
                // The no-backup directory is used only when a name is present and x is set;
                // otherwise v is passed through unchanged, including null.
                val helper: SQLiteOpenHelper = if (openHelper.v != null && openHelper.x) {
                    z3.f_2(
                        openHelper.u,
                        File(openHelper.u.noBackupFilesDir, openHelper.v).absolutePath,
                        z1.q_2(7, null),
                        openHelper.w,
                        openHelper.y
                    )
                } else {
                    z3.f_2(openHelper.u, openHelper.v, z1.q_2(7, null), openHelper.w, openHelper.y)
                }
                helper.setWriteAheadLoggingEnabled(openHelper.A)
                helper
            }
            CASE_STORE_WRAPPER -> {
                j9.q_2(key as i_2)
            }
            CASE_CAPTURED_VALUE -> key
            CASE_CANCEL -> {
                // Work happens in perform(); this branch returns only Unit.
                perform()
                Unit
            }
            CASE_PARAMETERS_LOG -> {
                "| put parameters on stack " + (key as bb.a_2) + " "
            }
            CASE_START_OBSERVERS -> {
                perform()
                Unit
            }
            CASE_DIALOG_PERMISSION -> {
                when (switchId) {
                    // A null result from l() gives null here rather than a callback.
                    CASE_DIALOG_PERMISSION -> (key as AutoStartPermissionDialog).l()?.let { PermissionCallback(it) }
                    else -> PermissionCallback(key as SettingActivity)
                }
            }
            CASE_ATTACHMENT_ADAPTER -> {
                AttachmentAdapter(key as FeedbackBottomSheet)
            }
            CASE_VIEW_MODEL_STORE -> {
                ((key as Lazy<*>).value as p1_2).f()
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
                // A missing extra falls back to "[]", which parses to an empty list.
                when (val rawMessgeObject = activityObject.intent.getStringExtra("extra_image_list") ?: "[]") {
                    else -> {
                        val rawTypeToken = object : TypeToken<List<String>>() {}.type
                        val gientObj = Gson().fromJson<List<String>>(rawMessgeObject, rawTypeToken)
                        Log.d("PositionIS::", "The Position is listPrivate 004 ::" + gientObj)
                        val rawListPrivate = gientObj as List<String>
                        // The activity keeps a mutable copy, and the value returned is a separate
                        // read-only snapshot.
                        activityObject.mutableListPrivate = rawListPrivate.toMutableList()
                        activityObject.mutableListPrivate.toList()
                    }
                }
            }
            CASE_SETTINGS_PERMISSION -> {
                // switchId is always 18 in this branch, so the else runs and the key must be a
                // SettingActivity.
                when (switchId) {
                    CASE_DIALOG_PERMISSION -> (key as AutoStartPermissionDialog).l()?.let { PermissionCallback(it) }
                    else -> PermissionCallback(key as SettingActivity)
                }
            }
            else -> {
                // Only ids outside 0 to 18 reach here, and the key must then be a SplashActiviity.
                resolveViewModel()
            }
        }
    }

    fun perform() {
        when (switchId) {
            CASE_CANCEL -> ((key as j.h_2).v as s7.x0_2).g()
            CASE_START_OBSERVERS -> {
                println("PermissionReceiver, onPermission Granted")
                val service = key as NotificationService
                // Index 0 and index 1 are used for both the poller and its manager, so each pair
                // stays matched.
                service.pollerPrimary = MediaObserverManager(service, NotificationPoller(service, 0), 0)
                service.pollerSecondary = MediaObserverManager(service, NotificationPoller(service, 1), 1)
            }
            else -> {
                val dialogObject = key as RateUsDialog
                val instancePref = createFileHelper(dialogObject.activity)
                instancePref.preferences.edit().putBoolean(instancePref.flagKey, true).apply()
            }
        }
    }
}
