/*
 * Declares the Room row that ties a package to one patch bundle; that bundle's option values for
 * the package are grouped under it.
 */
package app.pelbetix.manager.data.room.options

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.pelbetix.manager.data.room.bundles.PatchBundleEntity

/**
 * The option values of one bundle's patches for one package.
 */
@Entity(
    tableName = "option_groups",
    foreignKeys = [ForeignKey(PatchBundleEntity::class, ["uid"], ["patch_bundle"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["patch_bundle", "package_name"], unique = true)]
)
/**
 * The unique index allows one group per bundle and package, and deleting the bundle deletes the
 * group by cascade.
 */
data class OptionGroup(
    @PrimaryKey val uid: Int,
    @ColumnInfo(name = "patch_bundle") val patchBundle: Int,
    @ColumnInfo(name = "package_name") val packageName: String
)
