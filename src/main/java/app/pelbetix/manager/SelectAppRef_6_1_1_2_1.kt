package app.pelbetix.manager

import app.pelbetix.manager.ui.viewmodel.MainViewModel

/**
 * Binds one MainViewModel; each call passes the package name to selectApp unchanged.
 */
class SelectAppRef_6_1_1_2_1(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(packageName: String) {
        viewModel.selectApp(packageName)
    }
}
