/*
 * Replaces the host's default fragment navigator with FragmentNavigatorHideShow, which gets the
 * context, the child fragment manager and a container id that falls back to a fixed layout id when
 * the host view has no usable id.
 */
package com.pellefen.sczs_c.widget.navigation

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.pellefen.sczs_c.R

class NavHostFragmentHideShow : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(
            requireContext(),
            childFragmentManager, getContainerId()
        )
    }

    private fun getContainerId(): Int {
        var containerId = id
        // An id of 0 or View.NO_ID gives no usable container, so nav_host_fragment_activity_home
        // is used instead.
        if (containerId == 0 || containerId == View.NO_ID) {
            containerId = R.id.nav_host_fragment_activity_home
        }
        return containerId
    }
}
