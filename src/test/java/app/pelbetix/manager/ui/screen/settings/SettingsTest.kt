package app.pelbetix.manager.ui.screen.settings

import app.pelbetix.manager.AppTest
import app.pelbetix.manager.MainActivity
import app.pelbetix.manager.domain.manager.PreferencesManager
import org.junit.Before

/**
 * Starts on the dashboard.
 */
abstract class SettingsTest : AppTest() {
    @Before
    fun skipOnboarding() {
        get<PreferencesManager>().onboardingCompleted.update(true)
    }

    /**
     * Opens the settings from the dashboard, then the settings screens labelled [path].
     */
    fun openSettings(vararg path: String): MainActivity = launch().get().also { activity ->
        (listOf("Settings") + path).forEach {
            click(activity, it)
            idle(1000)
        }
    }
}
