/*
 * Wraps a NavHostController so that calling this no-argument function runs popBackStackSafe on the
 * held controller.
 */
package app.pelbetix.manager

import androidx.navigation.NavHostController
import app.pelbetix.manager.util.popBackStackSafe

class DownloadsSettingsPopBackStackSafeRef(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
