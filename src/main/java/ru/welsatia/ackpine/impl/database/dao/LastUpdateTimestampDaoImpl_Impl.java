/*
 * Writes each session's last update timestamp into sessions_last_install_timestamps. The
 * three-argument overload runs the superclass logic inside one transaction. The two-argument
 * overload does the actual upsert through one reused prepared statement, bound to the session id
 * and the timestamp.
 */
package ru.welsatia.ackpine.impl.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.welsatia.ackpine.impl.database.AckpineDatabase;

public final class LastUpdateTimestampDaoImpl_Impl extends LastUpdateTimestampDaoImpl {

	private final RoomDatabase __db;

	/**
	 * A single compiled upsert statement; each call takes it with acquire and gives it back with
	 * release.
	 */
	private final SharedSQLiteStatement __preparedStmtOfSetLastUpdateTimestamp;

	public LastUpdateTimestampDaoImpl_Impl(@NonNull final AckpineDatabase __db) {
		super(__db);
		this.__db = __db;
		this.__preparedStmtOfSetLastUpdateTimestamp = new SharedSQLiteStatement(__db) {
			@Override
			@NonNull
			public String createQuery() {
				final String _query = "INSERT OR REPLACE INTO sessions_last_install_timestamps(session_id, last_update_timestamp) VALUES (?, ?)";
				return _query;
			}
		};
	}

	@Override
	public void setLastUpdateTimestamp(
		@NonNull final String sessionId,
		@NonNull final String packageName,
		final long lastUpdateTimestamp
	) {
		// Any statements the superclass runs here commit or roll back together, and endTransaction
		// rolls back unless setTransactionSuccessful was reached.
		__db.beginTransaction();
		try {
			super.setLastUpdateTimestamp(sessionId, packageName, lastUpdateTimestamp);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void setLastUpdateTimestamp(@NonNull final String sessionId, final long lastUpdateTimestamp) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastUpdateTimestamp.acquire();
		// Placeholder 1 takes the session id and placeholder 2 takes the timestamp, in the order
		// of the column list.
		int _argIndex = 1;
		_stmt.bindString(_argIndex, sessionId);
		_argIndex = 2;
		_stmt.bindLong(_argIndex, lastUpdateTimestamp);
		try {
			__db.beginTransaction();
			try {
				// Because of OR REPLACE, a second write for the same key overwrites the stored
				// timestamp instead of failing.
				_stmt.executeInsert();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			// The release is in finally so the shared statement is given back even when the insert
			// throws.
			__preparedStmtOfSetLastUpdateTimestamp.release(_stmt);
		}
	}

	@NonNull
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
