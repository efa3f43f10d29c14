package app.pelbetix.manager.ui.screen

import android.content.pm.PackageInfo
import app.pelbetix.manager.data.room.apps.installed.InstalledApp

/**
 * A row of the dashboard's app list.
 */
sealed class AppListItem {
    abstract val packageName: String
    abstract val pinned: Boolean

    /**
     * An installed app that can be patched.
     */
    data class Patchable(val app: PackageInfo, val label: String, override val pinned: Boolean) : AppListItem() {
        override val packageName: String get() = app.packageName
    }

    /**
     * An app that was patched.
     */
    data class Patched(val app: InstalledApp, override val pinned: Boolean) : AppListItem() {
        override val packageName get() = app.currentPackageName
    }
}
