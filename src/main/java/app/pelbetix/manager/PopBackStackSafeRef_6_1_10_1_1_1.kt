package app.pelbetix.manager

import androidx.navigation.NavHostController
import app.pelbetix.manager.util.popBackStackSafe

/**
 * Keeps the controller given at construction and pops through popBackStackSafe on each call.
 */
class PopBackStackSafeRef_6_1_10_1_1_1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStackSafe()
    }
}
