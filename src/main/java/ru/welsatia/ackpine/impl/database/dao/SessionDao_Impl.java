/*
 * Stores session rows in the sessions table: it inserts new sessions and, by id, updates one
 * session's state, last launch timestamp or last commit timestamp. Enum fields are stored as their
 * constant names by private switch helpers. Notification title, text and icon are turned into
 * blobs by converter objects, and the boolean becomes 1 or 0. Each write runs in its own
 * transaction, and the update statements are built once in the constructor and reused through
 * acquire and release.
 */
package ru.welsatia.ackpine.impl.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.welsatia.ackpine.impl.database.converters.DrawableIdConverters;
import ru.welsatia.ackpine.impl.database.converters.ResolvableStringConverters;
import ru.welsatia.ackpine.impl.database.model.SessionEntity;
import ru.welsatia.ackpine.impl.database.model.SessionEntity.State;
import ru.welsatia.ackpine.impl.database.model.SessionEntity.Type;
import ru.welsatia.ackpine.session.parameters.Confirmation;

public final class SessionDao_Impl implements SessionDao {

	private final RoomDatabase __db;

	/**
	 * Holds the insert SQL and the mapping from a SessionEntity's fields to its ten placeholders.
	 */
	private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

	private final SharedSQLiteStatement __preparedStmtOfUpdateSessionState;

	private final SharedSQLiteStatement __preparedStmtOfUpdateLastLaunchTimestamp;

	private final SharedSQLiteStatement __preparedStmtOfUpdateLastCommitTimestamp;

	public SessionDao_Impl(@NonNull final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
			@Override
			@NonNull
			protected String createQuery() {
				// With OR IGNORE, inserting a session that conflicts with an existing row leaves
				// that row unchanged and raises no error.
				return "INSERT OR IGNORE INTO `sessions` (`id`,`type`,`state`,`confirmation`,`notification_title`,`notification_text`,`notification_icon`,`require_user_action`,`last_launch_timestamp`,`last_commit_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			protected void bind(
				@NonNull final SupportSQLiteStatement stmt,
				@NonNull final SessionEntity value
			) {
				stmt.bindString(1, value.id);
				stmt.bindString(2, __Type_enumToString(value.type));
				stmt.bindString(3, __State_enumToString(value.state));
				stmt.bindString(4, __Confirmation_enumToString(value.confirmation));
				// Title, text and icon are stored as byte arrays made by the converter singletons,
				// not as text columns.
				stmt.bindBlob(5, ResolvableStringConverters.INSTANCE.toByteArray$ackpine_core(value.notificationTitle));
				stmt.bindBlob(6, ResolvableStringConverters.INSTANCE.toByteArray$ackpine_core(value.notificationText));
				stmt.bindBlob(7, DrawableIdConverters.INSTANCE.toByteArray$ackpine_core(value.notificationIcon));
				// SQLite has no boolean type, so true is stored as 1 and false as 0.
				final int _tmp = value.requireUserAction ? 1 : 0;
				stmt.bindLong(8, _tmp);
				stmt.bindLong(9, value.lastLaunchTimestamp);
				stmt.bindLong(10, value.lastCommitTimestamp);
			}
		};
		this.__preparedStmtOfUpdateSessionState = new SharedSQLiteStatement(__db) {
			@Override
			@NonNull
			public String createQuery() {
				final String _query = "UPDATE sessions SET state = ? WHERE id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLastLaunchTimestamp = new SharedSQLiteStatement(__db) {
			@Override
			@NonNull
			public String createQuery() {
				final String _query = "UPDATE sessions SET last_launch_timestamp = ? WHERE id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateLastCommitTimestamp = new SharedSQLiteStatement(__db) {
			@Override
			@NonNull
			public String createQuery() {
				final String _query = "UPDATE sessions SET last_commit_timestamp = ? WHERE id = ?";
				return _query;
			}
		};
	}

	@Override
	public void insertSession(@NonNull final SessionEntity session) {
		// Room check that this blocking call is not made from inside a suspending transaction.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfSessionEntity.insert(session);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void updateSessionState(@NonNull final String id, @NonNull final State state) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionState.acquire();
		int _argIndex = 1;
		// The new state goes to placeholder 1 and the id to placeholder 2, matching SET before
		// WHERE in the query; swapping them would target the wrong row or none.
		_stmt.bindString(_argIndex, __State_enumToString(state));
		_argIndex = 2;
		_stmt.bindString(_argIndex, id);
		try {
			__db.beginTransaction();
			try {
				// If no row has this id, nothing changes and no error is raised, because the
				// affected-row count is ignored.
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			// Giving the statement back in finally keeps it reusable even when the update throws.
			__preparedStmtOfUpdateSessionState.release(_stmt);
		}
	}

	@Override
	public void updateLastLaunchTimestamp(@NonNull final String id, final long lastLaunchTimestamp) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLaunchTimestamp.acquire();
		int _argIndex = 1;
		// Same binding order as the state update: the timestamp first, the id second.
		_stmt.bindLong(_argIndex, lastLaunchTimestamp);
		_argIndex = 2;
		_stmt.bindString(_argIndex, id);
		try {
			__db.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfUpdateLastLaunchTimestamp.release(_stmt);
		}
	}

	/**
	 * Same structure as updateLastLaunchTimestamp, but it writes last_commit_timestamp through its
	 * own shared statement.
	 */
	@Override
	public void updateLastCommitTimestamp(@NonNull final String id, final long lastCommitTimestamp) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastCommitTimestamp.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, lastCommitTimestamp);
		_argIndex = 2;
		_stmt.bindString(_argIndex, id);
		try {
			__db.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				__db.setTransactionSuccessful();
			} finally {
				__db.endTransaction();
			}
		} finally {
			__preparedStmtOfUpdateLastCommitTimestamp.release(_stmt);
		}
	}

	@NonNull
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	/**
	 * Returns each constant's exact name, and that string is what the column stores, so changing a
	 * returned string changes the stored data. A constant with no case here falls to default and
	 * throws IllegalArgumentException, and a null argument fails at the switch with
	 * NullPointerException.
	 */
	private String __Type_enumToString(@NonNull final Type _value) {
		switch (_value) {
			case INSTALL:
				return "INSTALL";
			case UNINSTALL:
				return "UNINSTALL";
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
		}
	}

	/**
	 * Each of the seven states is stored under its own name, with the same failure rules as the
	 * type mapping.
	 */
	private String __State_enumToString(@NonNull final State _value) {
		switch (_value) {
			case PENDING:
				return "PENDING";
			case ACTIVE:
				return "ACTIVE";
			case AWAITING:
				return "AWAITING";
			case COMMITTED:
				return "COMMITTED";
			case CANCELLED:
				return "CANCELLED";
			case SUCCEEDED:
				return "SUCCEEDED";
			case FAILED:
				return "FAILED";
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
		}
	}

	/**
	 * A confirmation is stored as IMMEDIATE or DEFERRED; any other constant throws.
	 */
	private String __Confirmation_enumToString(@NonNull final Confirmation _value) {
		switch (_value) {
			case IMMEDIATE:
				return "IMMEDIATE";
			case DEFERRED:
				return "DEFERRED";
			default:
				throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
		}
	}
}
