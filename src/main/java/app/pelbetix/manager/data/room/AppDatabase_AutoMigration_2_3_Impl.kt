package app.pelbetix.manager.data.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * No schema of version 2 is kept anywhere in the project, so this step holds no change; a new
 * install creates version 5 directly.
 */
internal class AppDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  public override fun migrate(connection: SQLiteConnection) {
  }
}
