package app.pelbetix.manager.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.pelbetix.manager.data.room.apps.installed.InstalledApp
import app.pelbetix.manager.ui.model.SelectedApp
import app.pelbetix.manager.ui.viewmodel.DashboardViewModel
import org.koin.androidx.compose.koinViewModel

enum class DashboardFabState {
    EditBundles,
    AddBundles,
    ScrollToTop
}

/**
 * The pages of the dashboard's pager, in pager order.
 */
enum class DashboardPage {
    DASHBOARD,
    BUNDLES
}

/**
 * Opens the patchable app, unless Android 11's install bug applies: then the app waits for the
 * dialog that asks for the install permission first.
 */
fun onPatchableSelection(
    dashboardViewModel: DashboardViewModel,
    onPatchableAppClick: (String) -> Unit,
    pendingPatchablePackage: MutableState<String?>,
    pendingStorageSelection: MutableState<SelectedApp.Local?>,
    showAndroid11Dialog: MutableState<Boolean>,
    packageName: String
) {
    pendingStorageSelection.value = null
    if (dashboardViewModel.android11BugActive) {
        pendingPatchablePackage.value = packageName
        showAndroid11Dialog.value = true
    } else {
        onPatchableAppClick(packageName)
    }
}

@Composable
fun DashboardScreen(
    onAppClick: (String) -> Unit,
    onPatchedAppClick: (InstalledApp) -> Unit,
    onBundleClick: (Int) -> Unit,
    onSettingsClick: () -> Unit,
    onUpdateClick: () -> Unit,
    updateAvailable: Boolean,
    vm: DashboardViewModel = koinViewModel()
) {
    Text("Dashboard")
}
