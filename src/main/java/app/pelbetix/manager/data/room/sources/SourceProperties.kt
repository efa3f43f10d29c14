/*
 * Declares the columns that describe where a row's release comes from and which release is stored.
 */
package app.pelbetix.manager.data.room.sources

import androidx.room.ColumnInfo

/**
 * versionHash and releasedAt stay null until a release has been saved.
 */
data class SourceProperties(
    val name: String,
    @ColumnInfo(name = "version") val versionHash: String? = null,
    val source: Source,
    @ColumnInfo(name = "auto_update") val autoUpdate: Boolean,
    @ColumnInfo(name = "released_at") val releasedAt: Long? = null
)
