package app.pelbetix.manager.util

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

/**
 * Navigates only while the current destination is resumed, so a second tap during a transition
 * does not push the destination twice.
 */
fun NavController.navigateSafe(destination: Any) {
    if (currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) navigate(destination)
}

/**
 * Pops only while the current destination is resumed and has a destination under it, so repeated
 * back taps never leave an empty host.
 */
fun NavController.popBackStackSafe() {
    if (currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED && previousBackStackEntry != null) popBackStack()
}
