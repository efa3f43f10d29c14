/*
 * Upgrades the database schema from version 14 to 15 by adding two flag columns to the install
 * preapproval table.
 */
package ru.welsatia.ackpine.impl.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AckpineDatabase_AutoMigration_14_15_Impl extends Migration {

	public AckpineDatabase_AutoMigration_14_15_Impl() {
		super(14, 15);
	}

	@Override
	public void migrate(@NonNull final SupportSQLiteDatabase db) {
		// NOT NULL together with a default lets existing rows take false, so the ALTER also works
		// on a table that already has rows.
		db.execSQL("ALTER TABLE `sessions_install_preapproval` ADD COLUMN `is_activating` INTEGER NOT NULL DEFAULT false");
		db.execSQL("ALTER TABLE `sessions_install_preapproval` ADD COLUMN `is_active` INTEGER NOT NULL DEFAULT false");
	}
}
