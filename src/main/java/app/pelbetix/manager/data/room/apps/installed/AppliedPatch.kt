/*
 * Records one patch applied to an installed app. Its package_name must match an installed_app
 * current_package_name, and deleting that app deletes these rows.
 */
package app.pelbetix.manager.data.room.apps.installed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "applied_patch",
    primaryKeys = ["package_name", "bundle", "patch_name"],
    foreignKeys = [ForeignKey(InstalledApp::class, ["current_package_name"], ["package_name"], onDelete = ForeignKey.CASCADE)]
)
data class AppliedPatch(
    @ColumnInfo(name = "package_name") val packageName: String,
    val bundle: Int,
    @ColumnInfo(name = "patch_name") val patchName: String
)
