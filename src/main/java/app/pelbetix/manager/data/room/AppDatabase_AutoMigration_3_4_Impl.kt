package app.pelbetix.manager.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * No schema of version 3 is kept anywhere in the project, so this step holds no change; a new
 * install creates version 5 directly.
 */
internal class AppDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
  public override fun migrate(connection: SQLiteConnection) {
  }
}
