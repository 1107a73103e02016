/*
 * Extension helpers for RecyclerView setup and scrolling. The layout helpers install a linear or
 * grid layout manager, attach the adapter and set the fixed-size flag. The smooth-scroll helpers
 * build a LinearSmoothScroller with a chosen snap side and speed, then hand it to the current
 * layout manager. The empty-observing helpers tie an adapter data observer to a LifecycleOwner,
 * registering it on create and removing it on destroy, so the adapter must be attached before the
 * owner's create event reaches them.
 */
package com.pellefen.core.ext

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellefen.core.R

/**
 * 设置普通Recycler布局
 */
private fun RecyclerView.setLinearLayoutManager(
    adapter: BaseQuickAdapter<*, *>,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    hasFixedSize: Boolean = true,
) {
    // The layout manager is built from the view's own context; orientation defaults to vertical
    // and reverseLayout to false, so the first item sits at the top.
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    this.adapter = adapter
    // Fixed size is on by default, which tells RecyclerView that adapter content changes do not
    // change its own size; pass false when the list wraps its content.
    setHasFixedSize(hasFixedSize)
}


/**
 * 设置普通Recycler布局,带emptyview
 */
private fun RecyclerView.setLinearLayoutManagerAndEmptyView(
    adapter: BaseQuickAdapter<*, *>,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
    hasFixedSize: Boolean = true,
    emptyView: Int = R.layout.empty_layout,
) {
    // The empty view goes to the adapter itself rather than to the RecyclerView, and it defaults
    // to R.layout.empty_layout.
    adapter.setEmptyView(emptyView)
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    this.adapter = adapter
    setHasFixedSize(hasFixedSize)
}

/**
 * 设置网格Recycler布局
 */
private fun RecyclerView.setGridLayoutManager(
    adapter: RecyclerView.Adapter<*>,
    spanCount: Int,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
) {
    // Accepts any RecyclerView.Adapter, not only BaseQuickAdapter; with vertical orientation,
    // spanCount is the number of columns, e.g. 3 places three items per row.
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    this.adapter = adapter
    // Unlike the linear helpers, fixed size cannot be turned off here.
    setHasFixedSize(true)
}

private fun RecyclerView.Adapter<out RecyclerView.ViewHolder>.notifyAllDataSetChanged(){
    // Invalidates every item at once, so no per-item change animations run for this refresh.
    notifyDataSetChanged()
}

/**
 * Returns null without scrolling when no layout manager is set; otherwise it starts a scroll that
 * ends with the target item's start edge aligned to the list's start edge.
 */
private fun RecyclerView.smoothScrollToStartPosition(position: Int) = layoutManager?.let {
    val linearSmoothScroller: LinearSmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Time per pixel falls as screen density rises: at 480 dpi this gives 150 / 480 =
                // 0.3125 ms per pixel; the !! throws if no metrics are passed in.
                return 150f / displayMetrics?.densityDpi!!
            }
        }
    linearSmoothScroller.targetPosition = position
    it.startSmoothScroll(linearSmoothScroller)
}

/**
 * Works the same as smoothScrollToStartPosition, except the target item ends aligned to the list's
 * end edge.
 */
private fun RecyclerView.smoothScrollToEndPosition(position: Int) = layoutManager?.let {
    val linearSmoothScroller: LinearSmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_END
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_END
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 150f / displayMetrics?.densityDpi!!
            }
        }
    linearSmoothScroller.targetPosition = position
    it.startSmoothScroll(linearSmoothScroller)
}

/**
 * snapPreference is one of the LinearSmoothScroller SNAP_TO_* constants and applies to both axes;
 * duration is the numerator of the per-pixel time rather than a total time, so a larger value
 * scrolls more slowly, e.g. 300 at 320 dpi gives 0.9375 ms per pixel.
 */
private fun RecyclerView.smoothScrollToPosition(position: Int,snapPreference: Int,duration:Float=150f) = layoutManager?.let {
    val linearSmoothScroller: LinearSmoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return snapPreference
            }

            override fun getHorizontalSnapPreference(): Int {
                return snapPreference
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return duration / displayMetrics?.densityDpi!!
            }
        }
    linearSmoothScroller.targetPosition = position
    it.startSmoothScroll(linearSmoothScroller)

}

/**
 * Builds a scroller with the same settings as smoothScrollToPosition but leaves it unstarted, so
 * the caller must set targetPosition and start it.
 */
private fun LinearSmoothScroller(context: Context,snapPreference: Int,duration:Float=150f):LinearSmoothScroller{
     return object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return duration / displayMetrics?.densityDpi!!
        }
    }
}



/**
 * Keeps emptyView visible while the adapter is reported empty and gone otherwise, for as long as
 * the owner lives.
 */
private fun RecyclerView.setEmptyView(owner: LifecycleOwner, emptyView:View){
    val function = fun(empty: Boolean) {
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var observer: RecyclerView.AdapterDataObserver? = null
        // If the owner is already created when this observer is added, Lifecycle replays this
        // event at once, so a missing adapter fails right away with IllegalStateException.
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // The null check stops a repeated onCreate from registering a second data observer.
            if (observer == null) {
                val adapter = adapter ?: error("RecyclerView needs to set up the adapter before setting up an empty view.")
                observer = AdapterDataEmptyObserver(adapter,function).also { adapter.registerAdapterDataObserver(it) }
            }


        }
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            // Unregisters from whichever adapter is attached at destroy time, then clears the
            // field so a later onCreate can register again.
            observer?.let { adapter?.unregisterAdapterDataObserver(it) }
            observer = null
        }
    })
}
/**
 * Uses the same lifecycle wiring as setEmptyView, but passes the raw Boolean to block so the
 * caller handles the empty and non-empty states itself.
 */
private fun RecyclerView.observeDataEmpty(owner: LifecycleOwner, block: (Boolean) -> Unit) {


    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var observer: RecyclerView.AdapterDataObserver? = null
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            if (observer == null) {
                val adapter = adapter ?: error("RecyclerView needs to set up the adapter before setting up an empty view.")
                observer = AdapterDataEmptyObserver(adapter,block).also { adapter.registerAdapterDataObserver(it) }
            }


        }
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            observer?.let { adapter?.unregisterAdapterDataObserver(it) }
            observer = null
        }
    })
}

fun <DATA> BaseQuickAdapter<*, *>.appendData(data:Collection<DATA>){
    this.data
    val oldData= mutableListOf<DATA>()
}
