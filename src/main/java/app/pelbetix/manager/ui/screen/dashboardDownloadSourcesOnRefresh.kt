package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.DashboardViewModel

/**
 * Starts downloading the sources; the returned Job is discarded.
 */
internal fun dashboardDownloadSourcesOnRefresh(
    dashboardViewModel: DashboardViewModel
): () -> Unit {
    // Nothing starts here; downloadSources runs each time the returned lambda is invoked.
    return { dashboardViewModel.downloadSources() }
}
