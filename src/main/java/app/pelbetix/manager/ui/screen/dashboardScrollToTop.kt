package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list state to the top.
 */
internal suspend fun dashboardScrollToTop(
    listState: LazyListState
) {
    // Suspends until the scroll animation ends; index 0 is the first item.
    listState.animateScrollToItem(0)
}
