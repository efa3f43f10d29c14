/*
 * Wraps a MainViewModel as a String callback that hands the received package name to selectApp.
 */
package app.pelbetix.manager

import app.pelbetix.manager.ui.viewmodel.MainViewModel

class OnboardingSelectAppRef(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(packageName: String) {
        viewModel.selectApp(packageName)
    }
}
