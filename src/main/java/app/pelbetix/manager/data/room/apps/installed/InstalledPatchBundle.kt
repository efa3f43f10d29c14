/*
 * Stores, per installed app and bundle uid, the bundle's name and its possibly null version.
 * package_name points at installed_app current_package_name, so these rows are deleted along with
 * the app.
 */
package app.pelbetix.manager.data.room.apps.installed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The name and version a bundle had when it patched the app.
 */
@Entity(
    tableName = "installed_patch_bundle",
    primaryKeys = ["package_name", "bundle_uid"],
    foreignKeys = [ForeignKey(InstalledApp::class, ["current_package_name"], ["package_name"], onDelete = ForeignKey.CASCADE)]
)
data class InstalledPatchBundle(
    @ColumnInfo(name = "package_name") val packageName: String,
    @ColumnInfo(name = "bundle_uid") val bundleUid: Int,
    @ColumnInfo(name = "bundle_name") val bundleName: String,
    @ColumnInfo(name = "bundle_version") val bundleVersion: String?
)
