package app.pelbetix.manager.data.room.apps.installed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

enum class InstallType {
    DEFAULT,

    /**
     * Mounted over the original app by the root installer.
     */
    MOUNT
}

/**
 * A patched app on the device; its applied patches and bundles go with it.
 */
@Entity(tableName = "installed_app")
data class InstalledApp(
    @PrimaryKey @ColumnInfo(name = "current_package_name") val currentPackageName: String,
    @ColumnInfo(name = "original_package_name") val originalPackageName: String,
    val version: String,
    @ColumnInfo(name = "install_type") val installType: InstallType
)
