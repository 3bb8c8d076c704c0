/*
 * Lets a horizontally scrollable RecyclerView keep its drags: the parent may not intercept from
 * touch down until touch up, and returning false leaves handling to the view.
 */
package app.home

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_DOWN -> {
                val rv = v as RecyclerView
                if (rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return false
    }
}
