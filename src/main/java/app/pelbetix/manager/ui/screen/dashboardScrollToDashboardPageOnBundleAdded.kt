package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the dashboard page.
 */
internal suspend fun dashboardScrollToDashboardPageOnBundleAdded(
    pagerState: PagerState
) {
    // The enum ordinal is the page index, so DashboardPage order must match pager order.
    pagerState.animateScrollToPage(DashboardPage.DASHBOARD.ordinal)
}
