/*
 * Completes onboarding through the view model, then passes the package name to the app-click
 * callback, in that order.
 */
package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.OnboardingViewModel

internal suspend fun completeOnboardingForApp(
    onboardingViewModel: OnboardingViewModel,
    onAppClick: (String) -> Unit,
    packageName: String
) {
    onboardingViewModel.completeOnboarding()
    onAppClick(packageName)
}
