/*
 * Completes onboarding through the view model, then invokes onFinish, in that order.
 */
package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.OnboardingViewModel

internal suspend fun onboardingFinish(
    onboardingViewModel: OnboardingViewModel,
    onFinish: () -> Unit
) {
    onboardingViewModel.completeOnboarding()
    onFinish()
}
