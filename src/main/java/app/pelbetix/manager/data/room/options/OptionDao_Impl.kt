/*
 * Implements OptionDao over Room's connection API. An option group ties a bundle and a package to
 * a uid, and option rows hang off that group. updateOptions wraps its inherited body so that
 * finding or creating each group, clearing it and inserting its rows commit or roll back together.
 * Reads run read-only without a transaction, and each single write runs in its own transaction.
 */
package app.pelbetix.manager.data.room.options

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OptionDao_Impl(
  __db: RoomDatabase,
) : OptionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOptionGroup: EntityInsertAdapter<OptionGroup>

  private val __insertAdapterOfOption: EntityInsertAdapter<Option>
  init {
    this.__db = __db
    this.__insertAdapterOfOptionGroup = object : EntityInsertAdapter<OptionGroup>() {
      // OR ABORT makes a duplicate uid fail the statement with an exception rather than replace
      // the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `option_groups` (`uid`,`patch_bundle`,`package_name`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OptionGroup) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.patchBundle.toLong())
        statement.bindText(3, entity.packageName)
      }
    }
    this.__insertAdapterOfOption = object : EntityInsertAdapter<Option>() {
      // A second row with the same group, patch_name and key aborts in the same way.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `options` (`group`,`patch_name`,`key`,`value`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Option) {
        statement.bindLong(1, entity.group.toLong())
        statement.bindText(2, entity.patchName)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
      }
    }
  }

  public override suspend fun getOptions(packageName: String): Options {
    val _sql: String = "SELECT option_groups.patch_bundle, options.patch_name, options.`key`, options.value FROM option_groups INNER JOIN options ON option_groups.uid = options.`group` WHERE option_groups.package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, packageName)
        // Rows fold into nested linked maps, bundle then patch then key, in row order. Rows (0, p,
        // k, v) and (0, p, j, w) give {0={p={k=v, j=w}}}, and no rows give an empty map.
        val _result: MutableMap<Int, MutableMap<String, MutableMap<String, String>>> = linkedMapOf()
        while (_stmt.step()) {
          _result.getOrPut(_stmt.getLong(0).toInt()) { linkedMapOf() }
              .getOrPut(_stmt.getText(1)) { linkedMapOf() }[_stmt.getText(2)] = _stmt.getText(3)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getGroupId(bundle: Int, packageName: String): Int? {
    val _sql: String = "SELECT uid FROM option_groups WHERE patch_bundle = ? AND package_name = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, bundle.toLong())
        _stmt.bindText(2, packageName)
        // Only the first matching row is read. No match returns null, which makes updateOptions
        // create a group.
        if (_stmt.step()) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun createGroup(group: OptionGroup): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOptionGroup.insert(_connection, group)
  }

  /**
   * Removes only the option rows of one group. The group row stays, so its uid can take the rows
   * insertOptions adds next.
   */
  public override suspend fun clearGroup(group: Int) {
    val _sql: String = "DELETE FROM options WHERE `group` = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, group.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the whole list in one call, and an empty list inserts nothing.
   */
  public override suspend fun insertOptions(options: List<Option>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOption.insert(_connection, options)
  }

  // Runs the interface's default implementation inside a transaction
  public override suspend fun updateOptions(packageName: String, options: Options) {
    // A failure in any step, such as an aborted insert, rolls back the groups created and the
    // options cleared in this call.
    performInTransactionSuspending(__db) {
      super@OptionDao_Impl.updateOptions(packageName, options)
    }
  }

  public override suspend fun reset() {
    // Deletes every group, and the options rows go with them through the cascading foreign key
    // that Option declares on group.
    val _sql: String = "DELETE FROM option_groups"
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
