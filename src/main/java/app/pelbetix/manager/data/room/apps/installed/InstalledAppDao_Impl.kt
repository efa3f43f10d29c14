/*
 * Implements InstalledAppDao over Room's connection API. Each query prepares a statement, binds
 * the package name, steps through the rows and closes the statement in a finally block. Reads run
 * through performSuspending as read-only without a transaction, and delete runs as a write inside
 * one. getAll wraps its query in a Flow that reruns when installed_app changes. readApps maps
 * installed_app rows by column name and is shared by getAll and get.
 */
package app.pelbetix.manager.data.room.apps.installed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class InstalledAppDao_Impl(
  __db: RoomDatabase,
) : InstalledAppDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfInstalledApp: EntityDeleteOrUpdateAdapter<InstalledApp>
  init {
    this.__db = __db
    // Deletes by primary key only. The other fields of the passed InstalledApp are ignored, and a
    // missing row changes nothing.
    this.__deleteAdapterOfInstalledApp = object : EntityDeleteOrUpdateAdapter<InstalledApp>() {
      protected override fun createQuery(): String =
          "DELETE FROM `installed_app` WHERE `current_package_name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: InstalledApp) {
        statement.bindText(1, entity.currentPackageName)
      }
    }
  }

  /**
   * Column indexes are looked up once before stepping, and a missing column throws. An
   * install_type text that names no InstallType constant makes valueOf throw
   * IllegalArgumentException.
   */
  private fun readApps(_stmt: SQLiteStatement): List<InstalledApp> {
    val _columnIndexOfCurrentPackageName: Int = getColumnIndexOrThrow(_stmt, "current_package_name")
    val _columnIndexOfOriginalPackageName: Int = getColumnIndexOrThrow(_stmt, "original_package_name")
    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
    val _columnIndexOfInstallType: Int = getColumnIndexOrThrow(_stmt, "install_type")
    val _result: MutableList<InstalledApp> = mutableListOf()
    while (_stmt.step()) {
      _result.add(InstalledApp(_stmt.getText(_columnIndexOfCurrentPackageName), _stmt.getText(_columnIndexOfOriginalPackageName), _stmt.getText(_columnIndexOfVersion), InstallType.valueOf(_stmt.getText(_columnIndexOfInstallType))))
    }
    return _result
  }

  public override fun getAll(): Flow<List<InstalledApp>> {
    val _sql: String = "SELECT * FROM installed_app"
    // Only installed_app is observed, so a change to applied_patch or installed_patch_bundle alone
    // does not make the Flow emit again.
    return createFlow(__db, false, arrayOf("installed_app")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readApps(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun get(packageName: String): InstalledApp? {
    val _sql: String = "SELECT * FROM installed_app WHERE current_package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, packageName)
        // current_package_name is the primary key, so at most one row matches. firstOrNull turns
        // no match into null.
        readApps(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAppliedPatches(packageName: String): List<AppliedPatch> {
    val _sql: String = "SELECT package_name, bundle, patch_name FROM applied_patch WHERE package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, packageName)
        val _result: MutableList<AppliedPatch> = mutableListOf()
        while (_stmt.step()) {
          // Columns are read by position in SELECT order. bundle is an integer column narrowed
          // from Long to Int.
          _result.add(AppliedPatch(_stmt.getText(0), _stmt.getLong(1).toInt(), _stmt.getText(2)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPatchBundles(packageName: String): List<InstalledPatchBundle> {
    val _sql: String = "SELECT package_name, bundle_uid, bundle_name, bundle_version FROM installed_patch_bundle WHERE package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, packageName)
        val _result: MutableList<InstalledPatchBundle> = mutableListOf()
        while (_stmt.step()) {
          // bundle_version may be NULL, so column 3 is checked before getText.
          _result.add(InstalledPatchBundle(_stmt.getText(0), _stmt.getLong(1).toInt(), _stmt.getText(2), if (_stmt.isNull(3)) null else _stmt.getText(3)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting the parent row cascades to its applied_patch and installed_patch_bundle rows through
   * the foreign keys those entities declare.
   */
  public override suspend fun delete(installedApp: InstalledApp): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfInstalledApp.handle(_connection, installedApp)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
