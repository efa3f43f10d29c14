/*
 * Stores each install session's last update timestamp in the sessions_last_install_timestamps
 * table through Room. The two-argument setter binds the session id and timestamp into one shared,
 * prepared INSERT OR REPLACE and runs it in its own transaction. The three-argument override makes
 * whatever writes the base class performs commit or roll back together.
 */
package ru.welsatia.ackpine.impl.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import ru.welsatia.ackpine.impl.database.AckpineDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastUpdateTimestampDao_Impl extends LastUpdateTimestampDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfSetLastUpdateTimestamp;

  public LastUpdateTimestampDao_Impl(@NonNull final AckpineDatabase __db) {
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

  // Runs the base implementation inside a single transaction.
  @Override
  public void setLastUpdateTimestamp(final String sessionId, final String otherSessionId,
      final long lastUpdateTimestamp) {
    __db.beginTransaction();
    try {
      super.setLastUpdateTimestamp(sessionId, otherSessionId, lastUpdateTimestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setLastUpdateTimestamp(@NonNull final String sessionId, final long lastUpdateTimestamp) {
    // Room checks here that the call is not made inside a suspending, coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so each acquire is paired with the release in
    // the outer finally, even when the insert throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastUpdateTimestamp.acquire();
    // Placeholders are 1-based: index 1 is session_id and index 2 is last_update_timestamp.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, sessionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastUpdateTimestamp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetLastUpdateTimestamp.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
