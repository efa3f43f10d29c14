package app.pelbetix.manager.data.room.apps.downloaded

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.File

/**
 * An app file kept in [directory]; one row per package and version.
 */
@Entity(tableName = "downloaded_app", primaryKeys = ["package_name", "version"])
data class DownloadedApp(
    @ColumnInfo(name = "package_name") val packageName: String,
    val version: String,
    val directory: File,
    @ColumnInfo(name = "last_used") val lastUsed: Long = System.currentTimeMillis()
)
