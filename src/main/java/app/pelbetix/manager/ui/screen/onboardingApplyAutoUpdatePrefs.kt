/*
 * Passes the current manager, patches and downloader toggle values to the view model's auto-update
 * preferences.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.runtime.MutableState

import app.pelbetix.manager.ui.viewmodel.OnboardingViewModel

internal suspend fun onboardingApplyAutoUpdatePrefs(
    onboardingViewModel: OnboardingViewModel,
    managerState: MutableState<Boolean>,
    patchesState: MutableState<Boolean>,
    downloaderState: MutableState<Boolean>
) {
    // The values are read once at call time, so later toggle changes need another call.
    onboardingViewModel.applyAutoUpdatePrefs(
        managerState.value,
        patchesState.value,
        downloaderState.value
    )
}
