package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.DashboardViewModel

/**
 * Marks the unread announcement as read.
 */
internal fun dashboardMarkUnreadAnnouncementRead(
    dashboardViewModel: DashboardViewModel
): () -> Unit {
    // The call is deferred; each invocation of the returned lambda marks it read.
    return { dashboardViewModel.markUnreadAnnouncementRead() }
}
