package app.pelbetix.manager.data.room.bundles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.SourceManager

/**
 * uid 0 is the default bundle of the manager's API; deleting a bundle removes its selections and
 * options.
 */
@Entity(tableName = "patch_bundles")
data class PatchBundleEntity(
    @PrimaryKey override val uid: Int,
    val name: String,
    @ColumnInfo(name = "version") val versionHash: String? = null,
    val source: Source,
    @ColumnInfo(name = "auto_update") val autoUpdate: Boolean,
    @ColumnInfo(name = "released_at") val releasedAt: Long? = null
) : SourceManager.DatabaseEntity
