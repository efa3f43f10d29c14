/*
 * Declares the Room row for one patch name chosen in a PatchSelection.
 */
package app.pelbetix.manager.data.room.selection

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key allows each patch name once per selection, and deleting the selection cascades
 * here.
 */
@Entity(
    tableName = "selected_patches",
    primaryKeys = ["selection", "patch_name"],
    foreignKeys = [ForeignKey(PatchSelection::class, ["uid"], ["selection"], onDelete = ForeignKey.CASCADE)]
)
data class SelectedPatch(
    val selection: Int,
    @ColumnInfo(name = "patch_name") val patchName: String
)
