/*
 * Runs the SelectionDao queries and inserts against a RoomDatabase through prepared SQLite
 * statements. Each method gets a connection from performSuspending, binds its arguments, steps the
 * statement and closes it in a finally block. Reads ask for a read-only connection, and writes run
 * in a transaction. Two insert adapters, built once in init, turn PatchSelection and SelectedPatch
 * objects into INSERT OR ABORT statements. updateSelections wraps the interface's default body in
 * one transaction, so its find-or-create, clear and insert steps commit together.
 */
package app.pelbetix.manager.data.room.selection

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SelectionDao_Impl(
  __db: RoomDatabase,
) : SelectionDao {
  private val __db: RoomDatabase

  /**
   * INSERT OR ABORT makes a second selection for the same bundle and package throw, because of the
   * unique index on those columns.
   */
  private val __insertAdapterOfPatchSelection: EntityInsertAdapter<PatchSelection>

  private val __insertAdapterOfSelectedPatch: EntityInsertAdapter<SelectedPatch>
  init {
    this.__db = __db
    this.__insertAdapterOfPatchSelection = object : EntityInsertAdapter<PatchSelection>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `patch_selections` (`uid`,`patch_bundle`,`package_name`) VALUES (?,?,?)"

      // Parameter indices start at 1 and follow the column order of the query above.
      protected override fun bind(statement: SQLiteStatement, entity: PatchSelection) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.patchBundle.toLong())
        statement.bindText(3, entity.packageName)
      }
    }
    this.__insertAdapterOfSelectedPatch = object : EntityInsertAdapter<SelectedPatch>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `selected_patches` (`selection`,`patch_name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedPatch) {
        statement.bindLong(1, entity.selection.toLong())
        statement.bindText(2, entity.patchName)
      }
    }
  }

  public override suspend fun getSelectedPatches(packageName: String): Map<Int, Set<String>> {
    // The LEFT JOIN keeps a selection with no patches as one row with a null patch, which becomes
    // an empty set below. For example, rows (3, A), (3, B), (5, null) give {3=[A, B], 5=[]}.
    val _sql: String = "SELECT patch_selections.patch_bundle AS bundle, selected_patches.patch_name AS patch FROM patch_selections LEFT JOIN selected_patches ON patch_selections.uid = selected_patches.selection WHERE patch_selections.package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, packageName)
        val _result: MutableMap<Int, MutableSet<String>> = linkedMapOf()
        while (_stmt.step()) {
          // getOrPut creates the bundle's set before the null check, so empty selections still
          // appear in the map.
          val _patches: MutableSet<String> = _result.getOrPut(_stmt.getLong(0).toInt()) { linkedSetOf() }
          if (!_stmt.isNull(1)) {
            _patches.add(_stmt.getText(1))
          }
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSelectionId(bundle: Int, packageName: String): Int? {
    val _sql: String = "SELECT uid FROM patch_selections WHERE patch_bundle = ? AND package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, bundle.toLong())
        _stmt.bindText(2, packageName)
        // The unique index allows at most one matching row, so only the first step is read; no row
        // gives null.
        if (_stmt.step()) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun createSelection(selection: PatchSelection): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPatchSelection.insert(_connection, selection)
  }

  public override suspend fun clearSelection(selection: Int) {
    // Removes only the patch rows; the patch_selections row and its uid stay and are reused by
    // updateSelections.
    val _sql: String = "DELETE FROM selected_patches WHERE selection = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, selection.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectPatches(patches: List<SelectedPatch>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSelectedPatch.insert(_connection, patches)
  }

  // Runs the interface's default implementation inside a transaction
  public override suspend fun updateSelections(packageName: String, selections: Map<Int, Set<String>>) {
    // An exception in any step rolls back every bundle written so far, instead of leaving a
    // selection cleared but not refilled.
    performInTransactionSuspending(__db) {
      super@SelectionDao_Impl.updateSelections(packageName, selections)
    }
  }

  public override suspend fun countPackages(): Int = count("SELECT COUNT(DISTINCT package_name) FROM patch_selections")

  public override suspend fun countSelectedPatches(): Int = count("SELECT COUNT(*) FROM selected_patches")

  private suspend fun count(_sql: String): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // COUNT returns exactly one row even on an empty table, so the result of step is not
      // checked.
      _stmt.step()
      _stmt.getLong(0).toInt()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun reset() {
    // Deleting the selections also removes their selected_patches rows through the CASCADE key
    // declared on SelectedPatch.
    val _sql: String = "DELETE FROM patch_selections"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
