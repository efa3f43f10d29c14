/*
 * Upgrades the database schema from version 13 to 14 by adding a table that maps a session id to
 * an uninstaller type, with at most one row per session.
 */
package ru.welsatia.ackpine.impl.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AckpineDatabase_AutoMigration_13_14_Impl extends Migration {

	public AckpineDatabase_AutoMigration_13_14_Impl() {
		super(13, 14);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase db) {
		// The cascading foreign key means that deleting a session, or changing its id, also
		// deletes or re-keys its uninstaller-type row.
		db.execSQL("CREATE TABLE IF NOT EXISTS `sessions_uninstaller_types` (`session_id` TEXT NOT NULL, `uninstaller_type` TEXT NOT NULL, PRIMARY KEY(`session_id`), FOREIGN KEY(`session_id`) REFERENCES `sessions`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
	}
}
