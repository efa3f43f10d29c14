/*
 * No-argument callback calling popBackStack directly on the NavHostController, discarding the
 * Boolean result it returns.
 */
package app.pelbetix.manager

import androidx.navigation.NavHostController

class UpdatePopBackStackRef(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
