package app.pelbetix.manager.data.room.downloader

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.pelbetix.manager.data.room.Converters
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.data.room.sources.SourceProperties

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_MODIFIER_VISIBILITY")
@Generated(value = ["androidx.room.RoomProcessor"])
public class DownloaderDao_Impl(
  __db: RoomDatabase,
) : DownloaderDao {
  private val __db: RoomDatabase

  private val __converters: Converters = Converters()

  private val __upsertAdapterOfDownloaderEntity: EntityUpsertAdapter<DownloaderEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDownloaderEntity = EntityUpsertAdapter<DownloaderEntity>(object : EntityInsertAdapter<DownloaderEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `downloaders` (`uid`,`name`,`version`,`source`,`auto_update`,`released_at`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloaderEntity) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.name)
        val _tmpVersionHash: String? = entity.versionHash
        if (_tmpVersionHash == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpVersionHash)
        }
        statement.bindText(4, __converters.sourceToString(entity.source))
        val _tmp: Int = if (entity.autoUpdate) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpReleasedAt: Long? = entity.releasedAt
        if (_tmpReleasedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpReleasedAt)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DownloaderEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `downloaders` SET `uid` = ?,`name` = ?,`version` = ?,`source` = ?,`auto_update` = ?,`released_at` = ? WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloaderEntity) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.name)
        val _tmpVersionHash: String? = entity.versionHash
        if (_tmpVersionHash == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpVersionHash)
        }
        statement.bindText(4, __converters.sourceToString(entity.source))
        val _tmp: Int = if (entity.autoUpdate) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpReleasedAt: Long? = entity.releasedAt
        if (_tmpReleasedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpReleasedAt)
        }
        statement.bindLong(7, entity.uid.toLong())
      }
    })
  }

  // Runs the interface's default implementation inside a transaction
  public override suspend fun reset() {
    performInTransactionSuspending(__db) {
      super@DownloaderDao_Impl.reset()
    }
  }

  public override suspend fun upsert(source: DownloaderEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfDownloaderEntity.upsert(_connection, source)
    }
  }

  public override suspend fun all(): List<DownloaderEntity> {
    val _sql: String = "SELECT * FROM downloaders"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfVersionHash: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAutoUpdate: Int = getColumnIndexOrThrow(_stmt, "auto_update")
        val _columnIndexOfReleasedAt: Int = getColumnIndexOrThrow(_stmt, "released_at")
        val _result: MutableList<DownloaderEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloaderEntity
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpVersionHash: String?
          if (_stmt.isNull(_columnIndexOfVersionHash)) {
            _tmpVersionHash = null
          } else {
            _tmpVersionHash = _stmt.getText(_columnIndexOfVersionHash)
          }
          val _tmpSource: Source
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSource)
          _tmpSource = __converters.sourceFromString(_tmp)
          val _tmpAutoUpdate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoUpdate).toInt()
          _tmpAutoUpdate = _tmp_1 != 0
          val _tmpReleasedAt: Long?
          if (_stmt.isNull(_columnIndexOfReleasedAt)) {
            _tmpReleasedAt = null
          } else {
            _tmpReleasedAt = _stmt.getLong(_columnIndexOfReleasedAt)
          }
          _item = DownloaderEntity(_tmpUid,_tmpName,_tmpVersionHash,_tmpSource,_tmpAutoUpdate,_tmpReleasedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getProps(uid: Int): SourceProperties? {
    val _sql: String = "SELECT name, version, auto_update, source, released_at FROM downloaders WHERE uid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid.toLong())
        val _result: SourceProperties?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(0)
          val _tmpVersionHash: String?
          if (_stmt.isNull(1)) {
            _tmpVersionHash = null
          } else {
            _tmpVersionHash = _stmt.getText(1)
          }
          val _tmpAutoUpdate: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(2).toInt()
          _tmpAutoUpdate = _tmp != 0
          val _tmpSource: Source
          val _tmp_1: String
          _tmp_1 = _stmt.getText(3)
          _tmpSource = __converters.sourceFromString(_tmp_1)
          val _tmpReleasedAt: Long?
          if (_stmt.isNull(4)) {
            _tmpReleasedAt = null
          } else {
            _tmpReleasedAt = _stmt.getLong(4)
          }
          _result = SourceProperties(_tmpName,_tmpVersionHash,_tmpSource,_tmpAutoUpdate,_tmpReleasedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateVersionHash(uid: Int, patches: String?) {
    val _sql: String = "UPDATE downloaders SET version = ? WHERE uid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (patches == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, patches)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, uid.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun purgeCustomDownloaders() {
    val _sql: String = "DELETE FROM downloaders WHERE uid != 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun remove(uid: Int) {
    val _sql: String = "DELETE FROM downloaders WHERE uid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid.toLong())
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
