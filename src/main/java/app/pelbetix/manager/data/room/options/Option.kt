/*
 * Stores one option value keyed by group, patch and key. Each row belongs to an option_groups uid
 * and is deleted along with that group.
 */
package app.pelbetix.manager.data.room.options

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "options",
    primaryKeys = ["group", "patch_name", "key"],
    foreignKeys = [ForeignKey(OptionGroup::class, ["uid"], ["group"], onDelete = ForeignKey.CASCADE)]
)
data class Option(
    val group: Int,
    @ColumnInfo(name = "patch_name") val patchName: String,
    val key: String,
    val value: String
)
