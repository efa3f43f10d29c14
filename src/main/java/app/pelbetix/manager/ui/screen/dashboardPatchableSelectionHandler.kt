/*
 * Builds a callback that captures the view model, the click callback and three shared mutable
 * states, so each later selection reaches onPatchableSelection with the same pending-package,
 * pending-storage and dialog-flag holders.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.runtime.MutableState

import app.pelbetix.manager.ui.model.SelectedApp
import app.pelbetix.manager.ui.viewmodel.DashboardViewModel

/**
 * Forwards a selected package name to onPatchableSelection together with the dashboard state.
 */
internal fun dashboardPatchableSelectionHandler(
    dashboardViewModel: DashboardViewModel,
    onPatchableAppClick: (String) -> Unit,
    pendingPatchablePackage: MutableState<String?>,
    pendingStorageSelection: MutableState<SelectedApp.Local?>,
    showAndroid11Dialog: MutableState<Boolean>
): (String) -> Unit {
    // The lambda keeps no state of its own, so repeated package names are passed through again.
    return { packageName ->
        onPatchableSelection(
            dashboardViewModel,
            onPatchableAppClick,
            pendingPatchablePackage,
            pendingStorageSelection,
            showAndroid11Dialog,
            packageName
        )
    }
}
