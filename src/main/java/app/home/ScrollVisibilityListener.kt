package app.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(private val homeFragment: HomeFragment) : RecyclerView.OnScrollListener() {
    private var lastDy: Int = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = view.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // The top check comes first, so the button stays hidden at position 0 even while moving
        // down.
        when {
            // Case 1: User is at the top of the list → hide scroll button
            firstVisibleItemPosition == 0 -> {
                homeFragment.binding.scrollButton.visibility = View.GONE
            }

            // Case 2: User is scrolling down → show scroll button
            dx > 0 || dy > 0 -> {
                homeFragment.binding.scrollButton.visibility = View.VISIBLE
            }

            // Case 3: User is scrolling up (but not at top) → hide scroll button
            dx < 0 || dy < 0 -> {
                homeFragment.binding.scrollButton.visibility = View.GONE
            }
        }

        // Store last scroll delta
        lastDy = dx
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // When scrolling settles, the last recorded delta decides; a zero delta leaves the button
        // unchanged.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = view.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            when {
                // Case 1: User stopped scrolling at the top or with no visible item → hide scroll button
                firstVisibleItemPosition == RecyclerView.NO_POSITION || firstVisibleItemPosition == 0 -> {
                    homeFragment.binding.scrollButton.visibility = View.GONE
                }

                // Case 2: User stopped scrolling but content is still below
                lastDy > 0 -> { // last scroll was downward
                    homeFragment.binding.scrollButton.visibility = View.VISIBLE
                }

                lastDy < 0 -> { // last scroll was upward
                    homeFragment.binding.scrollButton.visibility = View.GONE
                }
            }
        }

    }
}
