package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to a specific page index.
 */
internal suspend fun dashboardAnimateToPage(
    pagerState: PagerState,
    pageIndex: Int
) {
    // Suspends until the pager finishes animating to pageIndex or is cancelled.
    pagerState.animateScrollToPage(pageIndex)
}
