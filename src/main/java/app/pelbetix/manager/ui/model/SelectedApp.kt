package app.pelbetix.manager.ui.model

import java.io.File

/**
 * The app chosen for patching.
 */
sealed class SelectedApp {
    abstract val packageName: String

    /**
     * An app file picked from the device's storage rather than an installed app.
     */
    data class Local(override val packageName: String, val version: String, val file: File) : SelectedApp()
}
