/*
 * Implements PatchBundleDao over Room's connection API. upsert goes through an adapter that tries
 * the INSERT and, when the uid already exists, runs the UPDATE instead. Both statements fill slots
 * 1 to 6 through bindEntity, so their column order matches. Reads map the version column to
 * versionHash and the source column through Converters, and getBundlesFlow reruns its query
 * whenever patch_bundles changes. The uid-keyed updates and the removal each prepare, bind, step
 * once and close, changing nothing when no row has that uid.
 */
package app.pelbetix.manager.data.room.bundles

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.pelbetix.manager.data.room.Converters
import app.pelbetix.manager.data.room.sources.Source

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PatchBundleDao_Impl(
  __db: RoomDatabase,
) : PatchBundleDao {
  private val __db: RoomDatabase

  /**
   * One Converters instance serves every Source conversion in this class.
   */
  private val __converters: Converters = Converters()

  private val __upsertAdapterOfPatchBundleEntity: EntityUpsertAdapter<PatchBundleEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfPatchBundleEntity = EntityUpsertAdapter<PatchBundleEntity>(object : EntityInsertAdapter<PatchBundleEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `patch_bundles` (`uid`,`name`,`version`,`source`,`auto_update`,`released_at`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PatchBundleEntity) {
        bindEntity(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<PatchBundleEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `patch_bundles` SET `uid` = ?,`name` = ?,`version` = ?,`source` = ?,`auto_update` = ?,`released_at` = ? WHERE `uid` = ?"

      // Slot 7 is the WHERE uid. For uid 7, the statement updates the row whose uid is 7 and
      // rewrites its uid to the same 7.
      protected override fun bind(statement: SQLiteStatement, entity: PatchBundleEntity) {
        bindEntity(statement, entity)
        statement.bindLong(7, entity.uid.toLong())
      }
    })
  }

  /**
   * Slot order serves both statements: uid, name, version, source, auto_update, released_at. A
   * null versionHash or releasedAt binds SQL NULL, and autoUpdate is stored as 1 or 0.
   */
  private fun bindEntity(statement: SQLiteStatement, entity: PatchBundleEntity) {
    statement.bindLong(1, entity.uid.toLong())
    statement.bindText(2, entity.name)
    val _tmpVersionHash: String? = entity.versionHash
    if (_tmpVersionHash == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpVersionHash)
    }
    statement.bindText(4, __converters.sourceToString(entity.source))
    statement.bindLong(5, if (entity.autoUpdate) 1L else 0L)
    val _tmpReleasedAt: Long? = entity.releasedAt
    if (_tmpReleasedAt == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpReleasedAt)
    }
  }

  public override fun getBundlesFlow(): Flow<List<PatchBundleEntity>> {
    val _sql: String = "SELECT * FROM patch_bundles"
    return createFlow(__db, false, arrayOf("patch_bundles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        // The entity field versionHash lives in the column named version.
        val _columnIndexOfVersionHash: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAutoUpdate: Int = getColumnIndexOrThrow(_stmt, "auto_update")
        val _columnIndexOfReleasedAt: Int = getColumnIndexOrThrow(_stmt, "released_at")
        val _result: MutableList<PatchBundleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpVersionHash: String? = if (_stmt.isNull(_columnIndexOfVersionHash)) null else _stmt.getText(_columnIndexOfVersionHash)
          val _tmpSource: Source = __converters.sourceFromString(_stmt.getText(_columnIndexOfSource))
          val _tmpReleasedAt: Long? = if (_stmt.isNull(_columnIndexOfReleasedAt)) null else _stmt.getLong(_columnIndexOfReleasedAt)
          // auto_update reads back as true for any nonzero value, so 1 gives true and 0 gives
          // false. uid is narrowed from Long to Int.
          _result.add(PatchBundleEntity(_stmt.getLong(_columnIndexOfUid).toInt(), _stmt.getText(_columnIndexOfName), _tmpVersionHash, _tmpSource, _stmt.getLong(_columnIndexOfAutoUpdate).toInt() != 0, _tmpReleasedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write in a transaction, so an insert that falls back to an update commits as one
   * step.
   */
  public override suspend fun upsert(source: PatchBundleEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfPatchBundleEntity.upsert(_connection, source)
    }
  }

  /**
   * Only version and released_at change. Passing null for either clears that column.
   */
  public override suspend fun updateVersionHash(uid: Int, versionHash: String?, releasedAt: Long?) {
    val _sql: String = "UPDATE patch_bundles SET version = ?, released_at = ? WHERE uid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (versionHash == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, versionHash)
        }
        if (releasedAt == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(2, releasedAt)
        }
        _stmt.bindLong(3, uid.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Boolean is written as 1 or 0, the same encoding bindEntity uses.
   */
  public override suspend fun setAutoUpdate(uid: Int, value: Boolean) {
    val _sql: String = "UPDATE patch_bundles SET auto_update = ? WHERE uid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (value) 1L else 0L)
        _stmt.bindLong(2, uid.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun remove(uid: Int) {
    val _sql: String = "DELETE FROM patch_bundles WHERE uid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, uid.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, because the Converters instance is created directly in the field
     * above rather than supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
