/*
 * Gives one class two general fields, param1 and parX, whose meaning is fixed by the constructor
 * that built the instance. The same object can act as a growable list of longs, a lazily cached
 * codec list, a bitmap-to-bytes compressor, a flow source, a variable-length integer reader or a
 * builder. Each method casts parX to the type its role expects. A method called on an instance set
 * up for a different role therefore fails with a ClassCastException.
 */
package app.util

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import f2.h0_2
import f2.r_2
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import k0.u_2
import kotlin.coroutines.coroutineContext
import o4.d0_2
import v3.a0_2
import x1.z_2
import y4.a_2 as y4a2

class MultiHolder : z_2, h0_2, y4a2<Bitmap, ByteArray>, u_2, ma.e_2<Any?> {

    // Count, size, quality or state, depending on how the instance was created
    var param1: Int = 0

    // All-taking object
    var parX: Any? = null

    /**
     * Kind 3 stores an 8-byte buffer for readVarint, and kind 6 means JPEG at quality 100. Kind 10
     * holds the builder default. Any other kind gives an empty long list with capacity 32, since
     * param1 stays 0.
     */
    constructor(kind: Int) {
        setUpKind(kind)
    }

    /**
     * Kind 5 sets param1 to half the size, so 10 gives 5. Kind 9 sets param1 to the full size.
     * Otherwise param1 stays 0 as the count of an empty long list.
     */
    constructor(size: Int, kind: Int) {
        setUpArray(size, kind)
    }

    constructor(state: Int, value: Any?) {
        setUp(state, value)
    }

    /**
     * Setting param1 to 2 sends f into its else branch, which runs this block.
     */
    constructor(block: suspend ma.f_2<Any?>.() -> Unit) {
        param1 = 2
        parX = block
    }

    constructor()

    override fun b(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    /**
     * param1 is the kind passed to MediaCodecList, and the resulting array is cached in parX on
     * first use and shared with j.
     */
    override fun c(): Int {
        if (parX == null) {
            parX = MediaCodecList(param1).codecInfos
        }
        return (parX as Array<MediaCodecInfo>).size
    }

    override fun e(view: View): Boolean {
        (parX as BottomSheetBehavior<*>).B(param1)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun f(collector: ma.f_2<Any?>) {
        // Mode 0 forwards to the flow held in parX through a t0.x_2 wrapper, and mode 1 hands parX
        // itself to collector.g. Any other mode runs the stored block with a na.z_2 wrapper, and r
        // is called on it in finally even if the block throws.
        when (param1) {
            0 -> (parX as ma.e_2<Any?>).f(t0.x_2(0, collector))
            1 -> collector.g(parX)
            else -> {
                val safeCollector = na.z_2(collector, coroutineContext)
                try {
                    (parX as suspend ma.f_2<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.r()
                }
            }
        }
    }

    override fun g(resource: d0_2<Bitmap>, options: m4.l_2): d0_2<ByteArray> {
        val stream = ByteArrayOutputStream()
        // parX is the compression format and param1 the quality.
        resource.get().compress(parX as Bitmap.CompressFormat, param1, stream)
        resource.d()
        return v4.z_2(stream.toByteArray())
    }

    fun add(value: Long) {
        val size = param1
        // When the count reaches capacity the array doubles, for example 32 to 64, before the
        // value is stored at index param1.
        if (size == (parX as LongArray).size) {
            parX = Arrays.copyOf(parX as LongArray, size * 2)
        }
        (parX as LongArray)[param1++] = value
    }

    fun build(): w8.a_2 {
        return w8.a_2(param1, parX as w8.d_2)
    }

    override fun j(index: Int): MediaCodecInfo {
        if (parX == null) {
            parX = MediaCodecList(param1).codecInfos
        }
        return (parX as Array<MediaCodecInfo>)[index]
    }

    fun getLong(index: Int): Long
    {
        // Checks against the element count in param1, not the array capacity, so slots reserved by
        // doubling stay unreadable.
        if (index < 0 || index >= param1) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $param1")
        }
        return (parX as LongArray)[index]
    }

    // Reads a variable-length integer whose length is given by the leading one bit of the first byte
    fun readVarint(input: r_2): Long {
        val data = (parX as o1.u_2).a
        var index = 0
        input.n(data, 0, 1)
        val firstByte = (parX as o1.u_2).a[0].toInt() and 0xff
        // Zero has no marker bit, so Long.MIN_VALUE is returned and param1 is left unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extraBytes = 0
        // Each leading zero bit adds one following byte. A first byte of 1 gives 7 extra bytes,
        // which still fits the 8-byte buffer created for kind 3.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        // Clears the marker bit. Example: first byte 0x40 gives mask 64, one extra byte and
        // starting value 0, and a next byte of 0x05 then yields 5.
        var value = (firstByte and mask.inv()).toLong()
        input.n((parX as o1.u_2).a, 1, extraBytes)
        // index is incremented before use, so the following bytes are read from positions 1 to
        // extraBytes, most significant first.
        while (index < extraBytes) {
            val bytes = (parX as o1.u_2).a
            index++
            value = (bytes[index].toLong() and 0xff) + (value shl 8)
        }
        // param1 accumulates the total bytes consumed across calls, 2 in the example above.
        param1 = extraBytes + 1 + param1
        return value
    }

    override fun t(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    override fun x(): Boolean {
        return true
    }

    private fun setUpKind(kind: Int) {
        when (kind) {
            3 -> parX = o1.u_2(8)
            6 -> setUp(100, Bitmap.CompressFormat.JPEG)
            10 -> parX = w8.d_2.DEFAULT
            else -> setUpArray(32, 1)
        }
    }

    private fun setUpArray(size: Int, kind: Int) {
        when (kind) {
            5 -> {
                parX = IntArray(size)
                param1 = size / 2
            }
            9 -> {
                parX = ArrayList<Any?>()
                param1 = size
            }
            else -> parX = LongArray(size)
        }
    }

    private fun setUp(state: Int, value: Any?) {
        parX = value
        param1 = state
    }

    companion object {
        @JvmStatic
        fun defaultBuilder(): MultiHolder {
            // Kind 10 leaves param1 at 0 with the default in parX, which build passes to w8.a_2.
            return MultiHolder(10)
        }

        // Checks that the stored tables match the expected schema
        @JvmStatic
        fun validateTables(db: z3.c_2): a0_2 {
            val lockedAppsColumns = HashMap<String, w3.a_2>(2)
            lockedAppsColumns["packageName"] = w3.a_2(1, 1, "packageName", "TEXT", null, true)
            lockedAppsColumns["appName"] = w3.a_2(0, 1, "appName", "TEXT", null, true)
            val expectedLockedApps = w3.e_2("lockedApps", lockedAppsColumns, HashSet(0), HashSet(0))
            val foundLockedApps = w3.e_2.a(db, "lockedApps")
            if (expectedLockedApps != foundLockedApps) {
                return a0_2(false,
                    "lockedApps(restore.deleted.messages.recoveryapp.database.Entity.lockedAppsEntity.lockedAppsEntity).\n Expected:\n"
                            + expectedLockedApps + "\n Found:\n" + foundLockedApps)
            }
            // The capacity of 12 matches the twelve entries added below.
            val notificationColumns = HashMap<String, w3.a_2>(12)
            notificationColumns["id"] = w3.a_2(1, 1, "id", "INTEGER", null, true)
            notificationColumns["timestamp"] = w3.a_2(0, 1, "timestamp", "INTEGER", null, true)
            notificationColumns["userID"] = w3.a_2(0, 1, "userID", "INTEGER", null, true)
            notificationColumns["userName"] = w3.a_2(0, 1, "userName", "TEXT", null, true)
            notificationColumns["groupName"] = w3.a_2(0, 1, "groupName", "TEXT", null, true)
            notificationColumns["packageName"] = w3.a_2(0, 1, "packageName", "TEXT", null, true)
            notificationColumns["readStatus"] = w3.a_2(0, 1, "readStatus", "INTEGER", null, true)
            notificationColumns["Date"] = w3.a_2(0, 1, "Date", "TEXT", null, true)
            notificationColumns["Time"] = w3.a_2(0, 1, "Time", "TEXT", null, true)
            notificationColumns["userDp"] = w3.a_2(0, 1, "userDp", "TEXT", null, true)
            notificationColumns["showBg"] = w3.a_2(0, 1, "showBg", "INTEGER", null, true)
            notificationColumns["deleted"] = w3.a_2(0, 1, "deleted", "INTEGER", null, true)
            val expectedNotification = w3.e_2("Notification", notificationColumns, HashSet(0), HashSet(0))
            val foundNotification = w3.e_2.a(db, "Notification")
            if (expectedNotification != foundNotification) {
                return a0_2(false,
                    "Notification(restore.deleted.messages.recoveryapp.database.Entity.messageEntity.MessageEntity).\n Expected:\n"
                            + expectedNotification + "\n Found:\n" + foundNotification)
            }
            return a0_2(true, null)
        }
    }
}
