/*
 * Defines the concrete Room database behind AppDatabase: it hands out one lazily built DAO of each
 * kind, builds the schema on first open, checks an existing file against the expected schema, and
 * lists the automatic migrations. Room calls createOpenDelegate when the database is opened. For a
 * fresh file it runs createAllTables; for an older version it runs onPreMigrate, the migrations
 * from createAutoMigrations, then onValidateSchema. onOpen then turns on foreign keys and starts
 * the invalidation tracker. The table names appear in four places that must agree:
 * createAllTables, dropAllTables, onValidateSchema and both table lists in
 * createInvalidationTracker and clearAllTables.
 */
package app.pelbetix.manager.data.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import app.pelbetix.manager.data.room.apps.downloaded.DownloadedAppDao
import app.pelbetix.manager.data.room.apps.downloaded.DownloadedAppDao_Impl
import app.pelbetix.manager.data.room.apps.installed.InstalledAppDao
import app.pelbetix.manager.data.room.apps.installed.InstalledAppDao_Impl
import app.pelbetix.manager.data.room.bundles.PatchBundleDao
import app.pelbetix.manager.data.room.bundles.PatchBundleDao_Impl
import app.pelbetix.manager.data.room.downloader.DownloaderDao
import app.pelbetix.manager.data.room.downloader.DownloaderDao_Impl
import app.pelbetix.manager.data.room.options.OptionDao
import app.pelbetix.manager.data.room.options.OptionDao_Impl
import app.pelbetix.manager.data.room.selection.SelectionDao
import app.pelbetix.manager.data.room.selection.SelectionDao_Impl

import kotlin.reflect.KClass

@Suppress("ClassName", "DEPRECATION", "LocalVariableName", "NAME_SHADOWING", "UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * The lambda captures this database instance, which the DAO implementation keeps and uses for
   * its queries.
   */
  private val _patchBundleDao: Lazy<PatchBundleDao> = lazy {
    PatchBundleDao_Impl(this)
  }

  private val _selectionDao: Lazy<SelectionDao> = lazy {
    SelectionDao_Impl(this)
  }

  private val _downloadedAppDao: Lazy<DownloadedAppDao> = lazy {
    DownloadedAppDao_Impl(this)
  }

  private val _installedAppDao: Lazy<InstalledAppDao> = lazy {
    InstalledAppDao_Impl(this)
  }

  private val _optionDao: Lazy<OptionDao> = lazy {
    OptionDao_Impl(this)
  }

  private val _downloaderDao: Lazy<DownloaderDao> = lazy {
    DownloaderDao_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the file. The delegate owns the create, drop, open,
   * migrate and validate hooks for the whole schema.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 5, which must match the highest target of the migrations in
    // createAutoMigrations. The first hash string is the identity that createAllTables writes into
    // room_master_table, so the two literals must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "00e80220281511a934e0dee1fbd8b3c9", "ddbef19f4811429b2ef7d2d65e7eac51") {
      // Only runs for a database with no tables yet. IF NOT EXISTS keeps each statement harmless
      // if a table is already present. Parent tables come before the tables whose foreign keys
      // point at them.
      public override fun createAllTables(connection: SQLiteConnection) {
        // A null version or released_at is allowed. Every other column rejects null. uid is the
        // sole primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `patch_bundles` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT, `source` TEXT NOT NULL, `auto_update` INTEGER NOT NULL, `released_at` INTEGER, PRIMARY KEY(`uid`))")
        // Deleting a patch_bundles row removes its selections through ON DELETE CASCADE, but only
        // while foreign keys are enabled in onOpen.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `patch_selections` (`uid` INTEGER NOT NULL, `patch_bundle` INTEGER NOT NULL, `package_name` TEXT NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`patch_bundle`) REFERENCES `patch_bundles`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The unique index allows at most one selection per bundle and package pair. Inserting a
        // second row for the same pair fails unless the DAO resolves the conflict.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_patch_selections_patch_bundle_package_name` ON `patch_selections` (`patch_bundle`, `package_name`)")
        // The composite primary key stores each patch name once per selection. Deleting a
        // selection cascades to its selected patches, so removing a bundle clears bundle,
        // selection and patch rows in one chain.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selected_patches` (`selection` INTEGER NOT NULL, `patch_name` TEXT NOT NULL, PRIMARY KEY(`selection`, `patch_name`), FOREIGN KEY(`selection`) REFERENCES `patch_selections`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A package can have several rows, one per version, because the key is the pair of
        // package_name and version.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_app` (`package_name` TEXT NOT NULL, `version` TEXT NOT NULL, `directory` TEXT NOT NULL, `last_used` INTEGER NOT NULL, PRIMARY KEY(`package_name`, `version`))")
        // The row is keyed by current_package_name. The child tables below reference this column,
        // not original_package_name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `installed_app` (`current_package_name` TEXT NOT NULL, `original_package_name` TEXT NOT NULL, `version` TEXT NOT NULL, `install_type` TEXT NOT NULL, PRIMARY KEY(`current_package_name`))")
        // The triple key lets one installed package record the same patch name from several
        // bundles. All rows go away when the installed_app row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `applied_patch` (`package_name` TEXT NOT NULL, `bundle` INTEGER NOT NULL, `patch_name` TEXT NOT NULL, PRIMARY KEY(`package_name`, `bundle`, `patch_name`), FOREIGN KEY(`package_name`) REFERENCES `installed_app`(`current_package_name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The table keeps a copy of the bundle name and an optional version for each package and
        // bundle uid. There is no foreign key to patch_bundles, so these rows outlive the removal
        // of the bundle itself.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `installed_patch_bundle` (`package_name` TEXT NOT NULL, `bundle_uid` INTEGER NOT NULL, `bundle_name` TEXT NOT NULL, `bundle_version` TEXT, PRIMARY KEY(`package_name`, `bundle_uid`), FOREIGN KEY(`package_name`) REFERENCES `installed_app`(`current_package_name`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same shape and cascade as patch_selections. The matching unique index follows on the
        // next statement.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `option_groups` (`uid` INTEGER NOT NULL, `patch_bundle` INTEGER NOT NULL, `package_name` TEXT NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`patch_bundle`) REFERENCES `patch_bundles`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_option_groups_patch_bundle_package_name` ON `option_groups` (`patch_bundle`, `package_name`)")
        // `group` is quoted because GROUP is an SQL keyword. The key is group, patch_name and key,
        // so each option key holds one value per patch in a group.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `options` (`group` INTEGER NOT NULL, `patch_name` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`group`, `patch_name`, `key`), FOREIGN KEY(`group`) REFERENCES `option_groups`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // These columns and their nullability are the same as patch_bundles, but there are no
        // foreign keys in either direction.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `downloaders` (`uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `version` TEXT, `source` TEXT NOT NULL, `auto_update` INTEGER NOT NULL, `released_at` INTEGER, PRIMARY KEY(`uid`))")
        // Room later reads the hash from this bookkeeping table to check that the file matches
        // this schema. INSERT OR REPLACE keeps exactly one row with the fixed id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00e80220281511a934e0dee1fbd8b3c9')")
      }

      // Drops only the ten app tables and leaves room_master_table. A maintainer who adds a table
      // must list it here as well.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `patch_bundles`")
        connection.execSQL("DROP TABLE IF EXISTS `patch_selections`")
        connection.execSQL("DROP TABLE IF EXISTS `selected_patches`")
        connection.execSQL("DROP TABLE IF EXISTS `downloaded_app`")
        connection.execSQL("DROP TABLE IF EXISTS `installed_app`")
        connection.execSQL("DROP TABLE IF EXISTS `applied_patch`")
        connection.execSQL("DROP TABLE IF EXISTS `installed_patch_bundle`")
        connection.execSQL("DROP TABLE IF EXISTS `option_groups`")
        connection.execSQL("DROP TABLE IF EXISTS `options`")
        connection.execSQL("DROP TABLE IF EXISTS `downloaders`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // The tracker needs a live connection to set up its change tracking before any observed
        // query runs.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration. It clears the triggers Room uses to keep full-text tables in
      // sync so that migration steps can change tables freely.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing extra is done after a fresh create beyond createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // No follow-up work after migrations. Validation still runs through onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in turn by building the expected TableInfo from literals and comparing
      // it with TableInfo.read from the live file. It returns at the first mismatch, with a
      // message that names the table and entity and prints both descriptions. A result of true is
      // only reached if all ten tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsPatchBundles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, not-null, primary key position (0 means not in the
        // key), default value and origin. Here uid is position 1 of a single-column key.
        _columnsPatchBundles.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchBundles.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchBundles.put("version", TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchBundles.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchBundles.put("auto_update", TableInfo.Column("auto_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchBundles.put("released_at", TableInfo.Column("released_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPatchBundles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPatchBundles: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected description is made of columns, foreign keys and indices. An empty set
        // means the live table must also have none, since equals compares all three.
        val _infoPatchBundles: TableInfo = TableInfo("patch_bundles", _columnsPatchBundles,
            _foreignKeysPatchBundles, _indicesPatchBundles)
        // Reads the live table's structure from the open connection, so any column change made by
        // a migration is seen here.
        val _existingPatchBundles: TableInfo = TableInfo.read(connection, "patch_bundles")
        // A mismatch in any column type, nullability, key position, foreign key or index fails the
        // whole validation.
        if (!_infoPatchBundles.equals(_existingPatchBundles)) {
          // The text is expected then found, so a failed migration shows exactly which table
          // description differs.
          return ValidationResult(false, """
              |patch_bundles(app.pelbetix.manager.data.room.bundles.PatchBundleEntity).
              | Expected:
              |""".trimMargin() + _infoPatchBundles + """
              |
              | Found:
              |""".trimMargin() + _existingPatchBundles)
        }
        val _columnsPatchSelections: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPatchSelections.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchSelections.put("patch_bundle", TableInfo.Column("patch_bundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPatchSelections.put("package_name", TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPatchSelections: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns. They must match the CASCADE and NO ACTION clauses in the
        // CREATE statement.
        _foreignKeysPatchSelections.add(TableInfo.ForeignKey("patch_bundles", "CASCADE", "NO ACTION",
            listOf("patch_bundle"), listOf("uid")))
        val _indicesPatchSelections: MutableSet<TableInfo.Index> = mutableSetOf()
        // The true flag marks the index unique, with both columns ascending, matching the CREATE
        // UNIQUE INDEX statement.
        _indicesPatchSelections.add(TableInfo.Index("index_patch_selections_patch_bundle_package_name", true, listOf("patch_bundle", "package_name"), listOf("ASC", "ASC")))
        val _infoPatchSelections: TableInfo = TableInfo("patch_selections", _columnsPatchSelections,
            _foreignKeysPatchSelections, _indicesPatchSelections)
        val _existingPatchSelections: TableInfo = TableInfo.read(connection,
            "patch_selections")
        if (!_infoPatchSelections.equals(_existingPatchSelections)) {
          return ValidationResult(false, """
              |patch_selections(app.pelbetix.manager.data.room.selection.PatchSelection).
              | Expected:
              |""".trimMargin() + _infoPatchSelections + """
              |
              | Found:
              |""".trimMargin() + _existingPatchSelections)
        }
        // From here on, each table repeats the same build, read and compare pattern with its own
        // columns, keys and indices.
        val _columnsSelectedPatches: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectedPatches.put("selection", TableInfo.Column("selection", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes patch_name the second column of the composite key. So for PRIMARY
        // KEY(selection, patch_name), selection is 1 and patch_name is 2.
        _columnsSelectedPatches.put("patch_name", TableInfo.Column("patch_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectedPatches: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSelectedPatches.add(TableInfo.ForeignKey("patch_selections", "CASCADE",
            "NO ACTION", listOf("selection"), listOf("uid")))
        val _indicesSelectedPatches: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectedPatches: TableInfo = TableInfo("selected_patches", _columnsSelectedPatches,
            _foreignKeysSelectedPatches, _indicesSelectedPatches)
        val _existingSelectedPatches: TableInfo = TableInfo.read(connection, "selected_patches")
        if (!_infoSelectedPatches.equals(_existingSelectedPatches)) {
          return ValidationResult(false, """
              |selected_patches(app.pelbetix.manager.data.room.selection.SelectedPatch).
              | Expected:
              |""".trimMargin() + _infoSelectedPatches + """
              |
              | Found:
              |""".trimMargin() + _existingSelectedPatches)
        }
        val _columnsDownloadedApp: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadedApp.put("package_name", TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // version is position 2 after package_name at 1, in the same order as PRIMARY
        // KEY(package_name, version).
        _columnsDownloadedApp.put("version", TableInfo.Column("version", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedApp.put("directory", TableInfo.Column("directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedApp.put("last_used", TableInfo.Column("last_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadedApp: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadedApp: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownloadedApp: TableInfo = TableInfo("downloaded_app", _columnsDownloadedApp,
            _foreignKeysDownloadedApp, _indicesDownloadedApp)
        val _existingDownloadedApp: TableInfo = TableInfo.read(connection, "downloaded_app")
        if (!_infoDownloadedApp.equals(_existingDownloadedApp)) {
          return ValidationResult(false, """
              |downloaded_app(app.pelbetix.manager.data.room.apps.downloaded.DownloadedApp).
              | Expected:
              |""".trimMargin() + _infoDownloadedApp + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadedApp)
        }
        val _columnsInstalledApp: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // current_package_name is the only key column. The other three columns have position 0.
        _columnsInstalledApp.put("current_package_name", TableInfo.Column("current_package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstalledApp.put("original_package_name", TableInfo.Column("original_package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstalledApp.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstalledApp.put("install_type", TableInfo.Column("install_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInstalledApp: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInstalledApp: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInstalledApp: TableInfo = TableInfo("installed_app", _columnsInstalledApp,
            _foreignKeysInstalledApp, _indicesInstalledApp)
        val _existingInstalledApp: TableInfo = TableInfo.read(connection, "installed_app")
        if (!_infoInstalledApp.equals(_existingInstalledApp)) {
          return ValidationResult(false, """
              |installed_app(app.pelbetix.manager.data.room.apps.installed.InstalledApp).
              | Expected:
              |""".trimMargin() + _infoInstalledApp + """
              |
              | Found:
              |""".trimMargin() + _existingInstalledApp)
        }
        val _columnsAppliedPatch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppliedPatch.put("package_name", TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The three key columns take positions 1, 2 and 3 in the order of PRIMARY
        // KEY(package_name, bundle, patch_name).
        _columnsAppliedPatch.put("bundle", TableInfo.Column("bundle", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppliedPatch.put("patch_name", TableInfo.Column("patch_name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppliedPatch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAppliedPatch.add(TableInfo.ForeignKey("installed_app", "CASCADE", "NO ACTION",
            listOf("package_name"), listOf("current_package_name")))
        val _indicesAppliedPatch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppliedPatch: TableInfo = TableInfo("applied_patch", _columnsAppliedPatch,
            _foreignKeysAppliedPatch, _indicesAppliedPatch)
        val _existingAppliedPatch: TableInfo = TableInfo.read(connection, "applied_patch")
        if (!_infoAppliedPatch.equals(_existingAppliedPatch)) {
          return ValidationResult(false, """
              |applied_patch(app.pelbetix.manager.data.room.apps.installed.AppliedPatch).
              | Expected:
              |""".trimMargin() + _infoAppliedPatch + """
              |
              | Found:
              |""".trimMargin() + _existingAppliedPatch)
        }
        val _columnsInstalledPatchBundle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInstalledPatchBundle.put("package_name", TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstalledPatchBundle.put("bundle_uid", TableInfo.Column("bundle_uid", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstalledPatchBundle.put("bundle_name", TableInfo.Column("bundle_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // bundle_version is the only nullable column in this table, so the not-null flag is false
        // here.
        _columnsInstalledPatchBundle.put("bundle_version", TableInfo.Column("bundle_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInstalledPatchBundle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The foreign key references current_package_name, the same target as applied_patch.
        _foreignKeysInstalledPatchBundle.add(TableInfo.ForeignKey("installed_app", "CASCADE",
            "NO ACTION", listOf("package_name"), listOf("current_package_name")))
        val _indicesInstalledPatchBundle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInstalledPatchBundle: TableInfo = TableInfo("installed_patch_bundle", _columnsInstalledPatchBundle,
            _foreignKeysInstalledPatchBundle, _indicesInstalledPatchBundle)
        val _existingInstalledPatchBundle: TableInfo = TableInfo.read(connection,
            "installed_patch_bundle")
        if (!_infoInstalledPatchBundle.equals(_existingInstalledPatchBundle)) {
          return ValidationResult(false, """
              |installed_patch_bundle(app.pelbetix.manager.data.room.apps.installed.InstalledPatchBundle).
              | Expected:
              |""".trimMargin() + _infoInstalledPatchBundle + """
              |
              | Found:
              |""".trimMargin() + _existingInstalledPatchBundle)
        }
        val _columnsOptionGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOptionGroups.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOptionGroups.put("patch_bundle", TableInfo.Column("patch_bundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOptionGroups.put("package_name", TableInfo.Column("package_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOptionGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysOptionGroups.add(TableInfo.ForeignKey("patch_bundles", "CASCADE", "NO ACTION",
            listOf("patch_bundle"), listOf("uid")))
        val _indicesOptionGroups: MutableSet<TableInfo.Index> = mutableSetOf()
        // The unique index has the same shape as the one on patch_selections.
        _indicesOptionGroups.add(TableInfo.Index("index_option_groups_patch_bundle_package_name", true, listOf("patch_bundle", "package_name"), listOf("ASC", "ASC")))
        val _infoOptionGroups: TableInfo = TableInfo("option_groups", _columnsOptionGroups,
            _foreignKeysOptionGroups, _indicesOptionGroups)
        val _existingOptionGroups: TableInfo = TableInfo.read(connection, "option_groups")
        if (!_infoOptionGroups.equals(_existingOptionGroups)) {
          return ValidationResult(false, """
              |option_groups(app.pelbetix.manager.data.room.options.OptionGroup).
              | Expected:
              |""".trimMargin() + _infoOptionGroups + """
              |
              | Found:
              |""".trimMargin() + _existingOptionGroups)
        }
        val _columnsOptions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The column is named group without quotes here, because TableInfo compares names, not SQL
        // text.
        _columnsOptions.put("group", TableInfo.Column("group", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOptions.put("patch_name", TableInfo.Column("patch_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOptions.put("key", TableInfo.Column("key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOptions.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOptions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysOptions.add(TableInfo.ForeignKey("option_groups", "CASCADE", "NO ACTION",
            listOf("group"), listOf("uid")))
        val _indicesOptions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOptions: TableInfo = TableInfo("options", _columnsOptions, _foreignKeysOptions,
            _indicesOptions)
        val _existingOptions: TableInfo = TableInfo.read(connection, "options")
        if (!_infoOptions.equals(_existingOptions)) {
          return ValidationResult(false, """
              |options(app.pelbetix.manager.data.room.options.Option).
              | Expected:
              |""".trimMargin() + _infoOptions + """
              |
              | Found:
              |""".trimMargin() + _existingOptions)
        }
        // The expected shape must match patch_bundles column for column. Changing one entity
        // without the other leaves them out of step.
        val _columnsDownloaders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloaders.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloaders.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloaders.put("version", TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloaders.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloaders.put("auto_update", TableInfo.Column("auto_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloaders.put("released_at", TableInfo.Column("released_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloaders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloaders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDownloaders: TableInfo = TableInfo("downloaders", _columnsDownloaders,
            _foreignKeysDownloaders, _indicesDownloaders)
        val _existingDownloaders: TableInfo = TableInfo.read(connection, "downloaders")
        if (!_infoDownloaders.equals(_existingDownloaders)) {
          return ValidationResult(false, """
              |downloaders(app.pelbetix.manager.data.room.downloader.DownloaderEntity).
              | Expected:
              |""".trimMargin() + _infoDownloaders + """
              |
              | Found:
              |""".trimMargin() + _existingDownloaders)
        }
        // Only reached when all ten comparisons pass. A null message signals success.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables or views, so both maps stay empty. The varargs list the tables
   * whose changes notify observers of DAO queries.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "patch_bundles",
        "patch_selections", "selected_patches", "downloaded_app", "installed_app", "applied_patch",
        "installed_patch_bundle", "option_groups", "options", "downloaders")
  }

  /**
   * Room's performClear is given the flag for a schema with foreign keys, together with every app
   * table. room_master_table is not in the list, so the identity hash survives a clear.
   */
  public override fun clearAllTables() {
    super.performClear(true, "patch_bundles", "patch_selections", "selected_patches", "downloaded_app", "installed_app", "applied_patch", "installed_patch_bundle", "option_groups", "options", "downloaders")
  }

  /**
   * Each DAO maps to the converter classes its implementation reports. Room uses this map to check
   * that every required converter was supplied when the database was built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PatchBundleDao::class, PatchBundleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SelectionDao::class, SelectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadedAppDao::class, DownloadedAppDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InstalledAppDao::class, InstalledAppDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OptionDao::class, OptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloaderDao::class, DownloaderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No migration in this schema needs a spec class, so the set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * The migrations run in order from version 1 to 5, one step per version. The spec map
       * argument is unused because no specs are needed.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor forces its Lazy field, so repeated calls return the same DAO instance.
   */
  public override fun patchBundleDao(): PatchBundleDao = _patchBundleDao.value

  public override fun selectionDao(): SelectionDao = _selectionDao.value

  public override fun downloadedAppDao(): DownloadedAppDao = _downloadedAppDao.value

  public override fun installedAppDao(): InstalledAppDao = _installedAppDao.value

  public override fun optionDao(): OptionDao = _optionDao.value

  public override fun downloaderDao(): DownloaderDao = _downloaderDao.value
}
