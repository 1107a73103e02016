/*
 * Keeps one fragment per navigation destination, tagged with the destination's id. It switches
 * between them by hiding the fragment on top and then showing or adding the target, all in one
 * transaction. navigate and popBackStack both work on the superclass's own deque of destination
 * ids, reached by reflection, so the navigation component and this class share one history.
 * Neither method does anything once the FragmentManager has saved its state.
 */
package com.pellefen.sczs_c.widget.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * FragmentNavigator that shows/hides the destination fragments instead of replacing them, so
 * every tab keeps its fragment (and state) alive; the tabs learn about it in onHiddenChanged.
 * Fragments are tagged with their destination id and reused.
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Reads FragmentNavigator's private mBackStack field; the deque's last element is the
     * destination now on top.
     */
    @Suppress("UNCHECKED_CAST")
    private fun backStack(): ArrayDeque<Int> {
        val field = FragmentNavigator::class.java.getDeclaredField("mBackStack")
        field.isAccessible = true
        return field.get(this) as ArrayDeque<Int>
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (manager.isStateSaved) return null
        var className = destination.className
        if (className[0] == '.') className = context.packageName + className
        val destId = destination.id
        val stack = backStack()
        // With singleTop, navigating to the destination already on top changes nothing and returns
        // null.
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && stack.peekLast() == destId) {
            return null
        }
        val ft = manager.beginTransaction()
        stack.peekLast()?.let { manager.findFragmentByTag(it.toString()) }?.let { ft.hide(it) }
        val tag = destId.toString()
        var frag = manager.findFragmentByTag(tag)
        if (frag != null) {
            ft.show(frag)
        } else {
            // On the first visit the fragment is built by the manager's factory and added under
            // the id tag, so later visits find it and show it again.
            frag = manager.fragmentFactory.instantiate(context.classLoader, className)
            frag.arguments = args
            ft.add(containerId, frag, tag)
        }
        ft.setPrimaryNavigationFragment(frag)
        ft.setReorderingAllowed(true)
        ft.commit()
        // Revisiting a destination pushes its id again, so the same id can occur more than once in
        // the stack.
        stack.add(destId)
        return destination
    }

    override fun popBackStack(): Boolean {
        val stack = backStack()
        if (stack.isEmpty() || manager.isStateSaved) return false
        val removed = stack.removeLast()
        val ft = manager.beginTransaction()
        // Hides the popped destination's fragment and shows the one now on top, which also becomes
        // the primary navigation fragment; neither method removes a fragment.
        manager.findFragmentByTag(removed.toString())?.let { ft.hide(it) }
        stack.peekLast()?.let { top ->
            manager.findFragmentByTag(top.toString())?.let {
                ft.show(it)
                ft.setPrimaryNavigationFragment(it)
            }
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        return true
    }
}
