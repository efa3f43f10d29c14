/*
 * Adapts a NavHostController into a no-argument callback that runs popBackStackSafe on it each
 * time.
 */
package app.pelbetix.manager

import androidx.navigation.NavHostController
import app.pelbetix.manager.util.popBackStackSafe

class SettingsPopBackStackSafeRef(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
