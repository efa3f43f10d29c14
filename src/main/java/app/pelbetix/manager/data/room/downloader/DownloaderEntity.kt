/*
 * Describes one row of the downloaders table, keyed by uid; version and released_at may be null
 * and default to null when omitted.
 */
package app.pelbetix.manager.data.room.downloader

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.SourceManager

/**
 * The renamed columns version, auto_update and released_at must match the column names that the
 * queries use.
 */
@Entity(tableName = "downloaders")
data class DownloaderEntity(
    @PrimaryKey override val uid: Int,
    val name: String,
    @ColumnInfo(name = "version") val versionHash: String? = null,
    val source: Source,
    @ColumnInfo(name = "auto_update") val autoUpdate: Boolean,
    @ColumnInfo(name = "released_at") val releasedAt: Long? = null
) : SourceManager.DatabaseEntity
