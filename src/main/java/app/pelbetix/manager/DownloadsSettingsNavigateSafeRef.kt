/*
 * Adapts a NavController into a callback that takes any destination object and passes it unchanged
 * to navigateSafe.
 */
package app.pelbetix.manager

import androidx.navigation.NavController
import app.pelbetix.manager.util.navigateSafe

class DownloadsSettingsNavigateSafeRef(private val navController: NavController) : (Any) -> Unit {
    override fun invoke(destination: Any) = navController.navigateSafe(destination)
}
