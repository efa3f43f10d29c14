/*
 * Stores and reads downloaded app records in the `downloaded_app` table of a Room database,
 * implementing DownloadedAppDao with positionally bound SQL. Writes go through adapters built once
 * in init: a delete keyed on package name and version, and an insert paired with an update for
 * upserts. Each read prepares its own statement, binds arguments, maps every row to a
 * DownloadedApp and closes the statement in a finally block. The directory is stored as text and
 * rebuilt as a File through one shared Converters instance, so writing and reading must use the
 * same conversion. Suspending calls run on a connection from performSuspending, while getAllApps
 * returns a Flow that re-queries when the table changes.
 */
package app.pelbetix.manager.data.room.apps.downloaded

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.pelbetix.manager.data.room.Converters

import java.io.File

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class DownloadedAppDao_Impl(
  __db: RoomDatabase,
) : DownloadedAppDao {
  private val __db: RoomDatabase

  /**
   * Only the package_name and version pair is used to find the row to delete; directory and
   * lastUsed on the passed entity are ignored.
   */
  private val __deleteAdapterOfDownloadedApp: EntityDeleteOrUpdateAdapter<DownloadedApp>

  /**
   * Room's upsert tries the insert first and runs the update only when the insert hits a
   * unique-key conflict.
   */
  private val __upsertAdapterOfDownloadedApp: EntityUpsertAdapter<DownloadedApp>

  /**
   * This one instance converts directory values in both directions, for the write binds and for
   * every read.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__deleteAdapterOfDownloadedApp = object : EntityDeleteOrUpdateAdapter<DownloadedApp>() {
      protected override fun createQuery(): String =
          "DELETE FROM `downloaded_app` WHERE `package_name` = ? AND `version` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedApp) {
        // Bind positions follow the order of the `?` placeholders in createQuery, starting at 1.
        statement.bindText(1, entity.packageName)
        statement.bindText(2, entity.version)
      }
    }
    this.__upsertAdapterOfDownloadedApp = EntityUpsertAdapter<DownloadedApp>(object :
        EntityInsertAdapter<DownloadedApp>() {
      protected override fun createQuery(): String =
          "INSERT INTO `downloaded_app` (`package_name`,`version`,`directory`,`last_used`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedApp) {
        statement.bindText(1, entity.packageName)
        statement.bindText(2, entity.version)
        // The File is written as text. The read paths turn it back with fileFromString.
        statement.bindText(3, __converters.fileToString(entity.directory))
        statement.bindLong(4, entity.lastUsed)
      }
    }, object : EntityDeleteOrUpdateAdapter<DownloadedApp>() {
      protected override fun createQuery(): String =
          "UPDATE `downloaded_app` SET `package_name` = ?,`version` = ?,`directory` = ?,`last_used` = ? WHERE `package_name` = ? AND `version` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedApp) {
        statement.bindText(1, entity.packageName)
        statement.bindText(2, entity.version)
        statement.bindText(3, __converters.fileToString(entity.directory))
        statement.bindLong(4, entity.lastUsed)
        // Parameters 5 and 6 repeat the key for the WHERE clause. Example: for ("a", "1"), SET
        // writes package_name "a" and version "1" back onto the row WHERE package_name "a" AND
        // version "1", so only directory and last_used actually change.
        statement.bindText(5, entity.packageName)
        statement.bindText(6, entity.version)
      }
    })
  }

  /**
   * The flags mean a writable connection inside a transaction. handleMultiple runs the delete once
   * per entity, so a failure partway rolls back the whole batch. An empty collection runs no
   * statement.
   */
  public override suspend fun delete(downloadedApps: Collection<DownloadedApp>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDownloadedApp.handleMultiple(_connection, downloadedApps)
  }

  /**
   * The upsert runs as a single write in its own transaction.
   */
  public override suspend fun upsert(downloadedApp: DownloadedApp): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDownloadedApp.upsert(_connection, downloadedApp)
  }

  /**
   * There is no ORDER BY, so the list order is whatever SQLite returns. Callers that need recency
   * should use getAllByPackage.
   */
  public override fun getAllApps(): Flow<List<DownloadedApp>> {
    val _sql: String = "SELECT * FROM downloaded_app"
    // Passing the table name ties the Flow to `downloaded_app`, so any write to that table causes
    // the query to run again and a new list to be emitted.
    return createFlow(__db, false, arrayOf("downloaded_app")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping. A missing column throws
        // here instead of filling a field from the wrong column.
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfDirectory: Int = getColumnIndexOrThrow(_stmt, "directory")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "last_used")
        val _result: MutableList<DownloadedApp> = mutableListOf()
        // step returns true once per row, so an empty table yields an empty list rather than null.
        while (_stmt.step()) {
          val _item: DownloadedApp
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpDirectory: File
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDirectory)
          _tmpDirectory = __converters.fileFromString(_tmp)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          _item = DownloadedApp(_tmpPackageName,_tmpVersion,_tmpDirectory,_tmpLastUsed)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a row fails to convert.
        _stmt.close()
      }
    }
  }

  /**
   * Read-only connection without a transaction. Only the first matching row is mapped, and no
   * match returns null.
   */
  public override suspend fun get(packageName: String, version: String): DownloadedApp? {
    val _sql: String = "SELECT * FROM downloaded_app WHERE package_name = ? AND version = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        _argIndex = 2
        _stmt.bindText(_argIndex, version)
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfDirectory: Int = getColumnIndexOrThrow(_stmt, "directory")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "last_used")
        val _result: DownloadedApp?
        if (_stmt.step()) {
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpDirectory: File
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDirectory)
          _tmpDirectory = __converters.fileFromString(_tmp)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          _result = DownloadedApp(_tmpPackageName,_tmpVersion,_tmpDirectory,_tmpLastUsed)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllByPackage(packageName: String): List<DownloadedApp> {
    // Newest first. Example: rows with last_used 100, 300 and 200 come back as 300, 200, 100.
    val _sql: String = "SELECT * FROM downloaded_app WHERE package_name = ? ORDER BY last_used DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfDirectory: Int = getColumnIndexOrThrow(_stmt, "directory")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "last_used")
        val _result: MutableList<DownloadedApp> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadedApp
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpDirectory: File
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDirectory)
          _tmpDirectory = __converters.fileFromString(_tmp)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          _item = DownloadedApp(_tmpPackageName,_tmpVersion,_tmpDirectory,_tmpLastUsed)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestByPackage(packageName: String): DownloadedApp? {
    // Same ordering as getAllByPackage, cut to the top row. When two rows share the highest
    // last_used, the query does not fix which one is returned.
    val _sql: String = "SELECT * FROM downloaded_app WHERE package_name = ? ORDER BY last_used DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "package_name")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfDirectory: Int = getColumnIndexOrThrow(_stmt, "directory")
        val _columnIndexOfLastUsed: Int = getColumnIndexOrThrow(_stmt, "last_used")
        val _result: DownloadedApp?
        if (_stmt.step()) {
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpDirectory: File
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDirectory)
          _tmpDirectory = __converters.fileFromString(_tmp)
          val _tmpLastUsed: Long
          _tmpLastUsed = _stmt.getLong(_columnIndexOfLastUsed)
          _result = DownloadedApp(_tmpPackageName,_tmpVersion,_tmpDirectory,_tmpLastUsed)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only last_used for one package and version pair. If no row matches, nothing changes
   * and no error is raised.
   */
  public override suspend fun markUsed(
    packageName: String,
    version: String,
    newValue: Long,
  ): Unit {
    val _sql: String = "UPDATE downloaded_app SET last_used = ? WHERE package_name = ? AND version = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // newValue is bound first because its placeholder comes before the WHERE arguments in the
        // SQL.
        _stmt.bindLong(_argIndex, newValue)
        _argIndex = 2
        _stmt.bindText(_argIndex, packageName)
        _argIndex = 3
        _stmt.bindText(_argIndex, version)
        // A single step executes the update. The returned flag is not used, since an UPDATE
        // produces no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list. The Converters used here is the instance this class creates in its
     * own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
