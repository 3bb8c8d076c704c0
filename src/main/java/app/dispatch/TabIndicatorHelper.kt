/*
 * Gathers unrelated helpers in one class: the companion computes tab indicator rectangles, grows
 * array capacities and checks list indices, while instance methods slide an indicator drawable
 * between two tabs, read an installation id and token, rewrap registrar components and turn
 * settings JSON into an o8.a_2. The flag is fixed by whichever constructor is used and can be
 * reassigned later. It only matters to the value getter, which picks one of ten reads by it.
 * updateIndicatorForOffset depends on indicatorBounds for both tabs.
 */
package app.dispatch

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import c8.b_2
import c8.f_2
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.ab_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.pa_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.w9_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.ya_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.components.ComponentRegistrar
import f9.d_2
import o8.c_2
import org.json.JSONException
import org.json.JSONObject

/**
 * The no-argument constructor sets flag to 11 and the two-argument one to a value from 15 to 29,
 * so both reach the else branch of value; only a flag of 0 to 8, given here or assigned later,
 * selects another branch.
 */
open class TabIndicatorHelper(@JvmField var flag: Int) : ValueSupplier, f_2, c_2 {

    constructor() : this(11)

    /**
     * Keeps value when it is 16 to 20 or 22 to 29 and turns anything else, 21 included, into 15;
     * extra is not read.
     */
    constructor(value: Int, extra: Int) : this(
        when (value) {
            16, 17, 18, 19, 20, 22, 23, 24, 25, 26, 27, 28, 29 -> value
            else -> 15
        }
    )

    companion object {
        @JvmStatic
        fun indicatorBounds(tab: TabLayout, view: View?): RectF {
            if (view == null) return RectF()

            // When tab.b0 is false and the view is a j7.g_2, the rectangle is sized to the content
            // and centred on the view, with the width raised to the c6.a_2.N minimum; otherwise it
            // is the view's own edges, and a null view gives an empty RectF.
            return if (!tab.b0 && view is j7.g_2) {
                val tabView = view as j7.g_2
                var contentWidth = tabView.contentWidth
                val contentHeight = tabView.contentHeight
                val minWidth = c6.a_2.N(tabView.context, 24).toInt()
                if (contentWidth < minWidth) {
                    contentWidth = minWidth
                }

                val left = tabView.left
                val right = tabView.right
                val centerX = (right + left) / 2
                val top = tabView.top
                val bottom = tabView.bottom
                val centerY = (bottom + top) / 2

                val halfWidth = contentWidth / 2

                // Integer division throughout: left 100 and right 301 give centerX 200, a content
                // width of 80 gives 160 to 240, and an odd height of 21 halves to 10, leaving a
                // rectangle 20 high.
                RectF(
                    (centerX - halfWidth).toFloat(),
                    (centerY - contentHeight / 2).toFloat(),
                    (centerX + halfWidth).toFloat(),
                    (centerY + contentHeight / 2).toFloat()
                )
            } else {
                RectF(
                    view.left.toFloat(),
                    view.top.toFloat(),
                    view.right.toFloat(),
                    view.bottom.toFloat()
                )
            }
        }

        @JvmStatic
        fun newCapacity(length: Int, minGrowth: Int): Int {
            // Grows by half again: length 10 gives 15, but a larger minGrowth such as 20 wins
            // instead.
            var newCapacity = length + (length shr 1)

            if (newCapacity - minGrowth < 0) {
                newCapacity = minGrowth
            }

            // Results above Int.MAX_VALUE - 8 are capped there, unless minGrowth itself exceeds
            // that limit, in which case Int.MAX_VALUE is returned.
            if (newCapacity - (Int.MAX_VALUE - 8) > 0) {
                newCapacity = if (minGrowth > Int.MAX_VALUE - 8) {
                    Int.MAX_VALUE
                } else {
                    Int.MAX_VALUE - 8
                }
            }

            return newCapacity
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices run from 0 to size - 1, so a size of 0 rejects any index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index == size passes, addressing the slot just after the
            // last element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, length: Int) {
            // Bounds are checked before order, so fromIndex -1 throws IndexOutOfBoundsException
            // even when it exceeds toIndex, while 5 and 3 within length 10 throw
            // IllegalArgumentException; equal indices form an empty range and pass.
            if (fromIndex < 0 || toIndex > length) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $length")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun getSessionGenerator(): h9.q0_2 {
            return x7.g_2.c().b(h9.q0_2::class.java) as h9.q0_2
        }
    }

    // Moves the indicator's horizontal bounds between the two tabs by the given offset
    open fun updateIndicatorForOffset(tabLayout: TabLayout, startTitle: View?, endTitle: View?, offset: Float, indicator: Drawable) {
        val startBounds = indicatorBounds(tabLayout, startTitle)
        val endBounds = indicatorBounds(tabLayout, endTitle)
        // Only left and right change, each from l6.a_2.c applied to the start edge, the offset and
        // the end edge; top and bottom are copied from the indicator's current bounds.
        indicator.setBounds(
            l6.a_2.c(startBounds.left.toInt(), offset, endBounds.left.toInt()),
            indicator.bounds.top,
            l6.a_2.c(startBounds.right.toInt(), offset, endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    suspend fun getInstallationId(installationService: a9.d_2): h9.s_2 {
        var token: String
        // Token and id are read in separate try blocks, so a failure in one, a failed cast to
        // a9.c_2 included, is logged and leaves an empty string without stopping the other read.
        try {
            token = (com.bumptech.glide.d_2.e((installationService as a9.c_2).e()) as a9.a_2).a
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            token = ""
        }

        var id = ""
        try {
            id = com.bumptech.glide.d_2.e((installationService as a9.c_2).c()) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return h9.s_2(id, token)
    }

    override fun b(registrar: ComponentRegistrar): List<b_2<*>> {
        // The output keeps the registrar's order and count: a component with a non-null a is
        // rebuilt with d_2(1, component, name) as its factory and its other fields copied, and one
        // with a null a is added unchanged.
        val enhancedComponents = ArrayList<b_2<*>>()
        for (component in registrar.components) {
            var result = component
            val name = component.a
            if (name != null) {
                val wrappedFactory = d_2(1, component, name)
                // Create a new b_2 instance with the wrapped factory
                result = b_2(
                    name,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    wrappedFactory,
                    component.g
                )
            }
            enhancedComponents.add(result)
        }
        return enhancedComponents
    }

    @Throws(JSONException::class)
    override fun e(
        timeProvider: TabIndicatorHelper,
        settingsJson: JSONObject
    ): o8.a_2 {
        val settingsVersion = settingsJson.optInt("settings_version", 0)
        val cacheDuration = settingsJson.optInt("cache_duration", 3600)
        val onDemandRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)

        // A missing session object is replaced by an empty one, so max_custom_exception_events
        // falls back to 8 either way.
        val session = j0.s_2(
            if (settingsJson.has("session")) {
                settingsJson.getJSONObject("session").optInt("max_custom_exception_events", 8)
            } else {
                JSONObject().optInt("max_custom_exception_events", 8)
            }, 4
        )

        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent, and the @Throws declaration passes that to the caller.
        val featuresJSON = settingsJson.getJSONObject("features")
        val flags = u1.j_2(
            featuresJSON.optBoolean("collect_reports", true),
            featuresJSON.optBoolean("collect_anrs", false),
            featuresJSON.optBoolean("collect_build_ids", false)
        )

        // Without expires_at, the expiry is now plus cacheDuration seconds, multiplied as a Long;
        // the default 3600 puts it 3,600,000 ms ahead.
        val expiresAt = if (settingsJson.has("expires_at")) {
            settingsJson.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }

        return o8.a_2(
            expiresAt,
            session,
            flags,
            onDemandRate,
            backoffBase,
            backoffStep
        )
    }


    override val value: Any?
        get() = when (flag) {
            0 -> {
                x8_2.v.get()
                z8_2.a.a() as Boolean
            }
            1 -> {
                y7_2.v.get()
                (a8_2.P.a() as Long).toInt()
            }
            2 -> {
                ya_2.v.get()
                ab_2.c.a() as Boolean
            }
            3 -> {
                y7_2.v.get()
                a8_2.C.a() as String
            }
            4 -> {
                ya_2.v.get()
                ab_2.a.a() as Boolean
            }
            5 -> {
                u9_2.v.get()
                w9_2.a.a() as Boolean
            }
            6 -> {
                j9_2.v.get()
                l9_2.a.a() as Boolean
            }
            7 -> {
                y7_2.v.get()
                (a8_2.X.a() as Long).toInt()
            }
            8 -> {
                na_2.v.get()
                pa_2.g.a() as Boolean
            }
            else -> {
                na_2.v.get()
                pa_2.i.a() as Boolean
            }
        }
}
