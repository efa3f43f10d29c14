/*
 * Keeps app settings in the private "settings" SharedPreferences file. Each setting is a
 * Preference with a typed read and write function and a StateFlow. A Preference reads its stored
 * value once when it is built. update writes the value back and pushes it to the flow, so the flow
 * changes only through update.
 */
package app.pelbetix.manager.domain.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreferencesManager(app: Application) {
    /**
     * Must stay declared above the preferences, because each Preference reads prefs while it is
     * constructed.
     */
    private val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * The address of the manager's web API.
     */
    val api = Preference("api", "http://localhost:8080", SharedPreferences::getString, SharedPreferences.Editor::putString)

    val onboardingCompleted = bool("onboarding_completed", false)
    val managerAutoUpdates = bool("manager_auto_updates", false)
    val patchesAutoUpdates = bool("patches_auto_updates", false)
    val downloadersAutoUpdates = bool("downloaders_auto_updates", false)
    val showManagerUpdateDialogOnLaunch = bool("show_manager_update_dialog_on_launch", true)
    /**
     * getStringSet returns the default when the key is missing, so the !! holds; toSet copies the
     * result into a new set.
     */
    val pinnedApps = Preference("pinned_apps", emptySet<String>(), { k, d -> getStringSet(k, d)!!.toSet() }, SharedPreferences.Editor::putStringSet)
    val readAnnouncement = Preference("read_announcement", -1, SharedPreferences::getInt, SharedPreferences.Editor::putInt)
    val keystoreAlias = Preference("keystore_alias", "", SharedPreferences::getString, SharedPreferences.Editor::putString)
    val keystorePass = Preference("keystore_pass", "", SharedPreferences::getString, SharedPreferences.Editor::putString)

    private fun bool(key: String, default: Boolean) =
        Preference(key, default, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    inner class Preference<T>(
        private val key: String,
        private val default: T,
        private val read: SharedPreferences.(String, T) -> T?,
        private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) {
        private val state = MutableStateFlow(get())
        val flow: StateFlow<T> = state.asStateFlow()

        // A stored null, which is possible for strings, falls back to default.
        fun get(): T = prefs.read(key, default) ?: default

        fun update(value: T) {
            // apply writes to disk asynchronously, while the state is set right away so collectors
            // see the new value at once.
            prefs.edit().write(key, value).apply()
            state.value = value
        }
    }
}
