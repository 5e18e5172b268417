/*
 * Stores and loads Recording rows in the `recording` SQLite table through Room, filling in the
 * database work behind RecordingDao. The constructor prepares one insert adapter, one update
 * adapter and one shared delete statement on the given RoomDatabase. The blocking methods insert,
 * update and deleteAll each run one write inside their own transaction. getById and getByBackendId
 * turn at most one row into a Recording or null, and getByEventId collects every matching row on a
 * coroutine. insertSuspend and updateAll run RecordingDao's own implementations inside
 * RoomDatabaseKt.withTransaction, so all of their writes commit or roll back together.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RecordingDaoImpl extends RecordingDao {

	/**
	 * Database that every adapter, statement and query in this class runs against; each
	 * transaction below begins and ends on it.
	 */
	private final RoomDatabase database;

	/**
	 * Writes a full Recording row and reports the new row id; insert is its only user.
	 */
	private final EntityInsertionAdapter<Recording> insertAdapter;

	/**
	 * Rewrites every column of the row whose id matches the Recording's id; update is its only
	 * user.
	 */
	private final EntityDeletionOrUpdateAdapter<Recording> updateAdapter;

	/**
	 * Reusable statement that empties the whole table; deleteAll acquires it and releases it
	 * around each run.
	 */
	private final SharedSQLiteStatement deleteAllStatement;

	/**
	 * Builds the adapters and statements against db. Their SQL is fetched through createQuery when
	 * they are used, so this constructor does not touch the database.
	 */
	public RecordingDaoImpl(RoomDatabase db) {
		super();
		this.database = db;
		// The column list in this INSERT and the bind positions below must stay in the same order.
		// Position n binds the n-th listed column, from 1 for id through 18 for backendId.
		this.insertAdapter = new EntityInsertionAdapter<Recording>(db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) sends an id of 0 to SQLite as NULL, so the row gets no explicit id;
				// id 7 stays 7. OR ABORT makes a constraint conflict, such as a duplicate id,
				// abort only this statement and throw.
				return "INSERT OR ABORT INTO `recording` (`id`,`eventId`,`size`,`length`,`mimeType`,`language`,`filename`,`state`,`folder`,`isHighQuality`,`width`,`height`,`updatedAt`,`recordingUrl`,`url`,`eventUrl`,`conferenceUrl`,`backendId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Recording value) {
				// Long and int fields are bound directly. Nullable strings go through a null check
				// so that a null field is stored as SQL NULL.
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getEventId());
				stmt.bindLong(3, value.getSize());
				stmt.bindLong(4, value.getLength());
				// bindString is used only for non-null values; a null mime type takes the bindNull
				// branch instead.
				if (value.getMimeType() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getMimeType());
				}
				if (value.getLanguage() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getLanguage());
				}
				if (value.getFilename() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getFilename());
				}
				if (value.getState() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getState());
				}
				if (value.getFolder() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getFolder());
				}
				final int _tmp;
				// SQLite has no boolean type, so true is stored as 1 and false as 0. The readers
				// below turn any non-zero value back into true.
				_tmp = value.isHighQuality() ? 1 : 0;
				stmt.bindLong(10, _tmp);
				stmt.bindLong(11, value.getWidth());
				stmt.bindLong(12, value.getHeight());
				if (value.getUpdatedAt() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getUpdatedAt());
				}
				if (value.getRecordingUrl() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.getRecordingUrl());
				}
				if (value.getUrl() == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.getUrl());
				}
				if (value.getEventUrl() == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.getEventUrl());
				}
				if (value.getConferenceUrl() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.getConferenceUrl());
				}
				// backendId is a plain long and is always bound, so it is never NULL for rows
				// written here.
				stmt.bindLong(18, value.getBackendId());
			}
		};
		// Delete adapter that is built but not kept by this class
		new EntityDeletionOrUpdateAdapter<Recording>(db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `recording` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Recording value) {
				stmt.bindLong(1, value.getId());
			}
		};
		// Binds the same 18 values in the same order as the insert adapter, plus the id again for
		// the WHERE clause at position 19.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<Recording>(db) {
			@Override
			public String createQuery() {
				// The SET list also assigns id, but the WHERE uses the same id, so the key does
				// not change. A Recording whose id matches no row updates nothing and does not
				// throw.
				return "UPDATE OR ABORT `recording` SET `id` = ?,`eventId` = ?,`size` = ?,`length` = ?,`mimeType` = ?,`language` = ?,`filename` = ?,`state` = ?,`folder` = ?,`isHighQuality` = ?,`width` = ?,`height` = ?,`updatedAt` = ?,`recordingUrl` = ?,`url` = ?,`eventUrl` = ?,`conferenceUrl` = ?,`backendId` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Recording value) {
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getEventId());
				stmt.bindLong(3, value.getSize());
				stmt.bindLong(4, value.getLength());
				if (value.getMimeType() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getMimeType());
				}
				if (value.getLanguage() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getLanguage());
				}
				if (value.getFilename() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getFilename());
				}
				if (value.getState() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getState());
				}
				if (value.getFolder() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getFolder());
				}
				final int _tmp;
				_tmp = value.isHighQuality() ? 1 : 0;
				// Same 1/0 encoding of isHighQuality as the insert, so rows written by either path
				// read back the same.
				stmt.bindLong(10, _tmp);
				stmt.bindLong(11, value.getWidth());
				stmt.bindLong(12, value.getHeight());
				if (value.getUpdatedAt() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getUpdatedAt());
				}
				if (value.getRecordingUrl() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.getRecordingUrl());
				}
				if (value.getUrl() == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.getUrl());
				}
				if (value.getEventUrl() == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.getEventUrl());
				}
				if (value.getConferenceUrl() == null) {
					stmt.bindNull(17);
				} else {
					stmt.bindString(17, value.getConferenceUrl());
				}
				stmt.bindLong(18, value.getBackendId());
				// The 19th value selects the row to update. It has to be the entity's current id,
				// because position 1 has already set id to that value.
				stmt.bindLong(19, value.getId());
			}
		};

        // Statement that is built but not kept by this class
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recording WHERE eventId = ?";
            }
        };

        // With no WHERE clause this removes every recording row. The statement is shared and
        // reused, so callers must pair each acquire with a release.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DElETE FROM recording";
            }
        };

	}

	@Override
	public long insert(final Recording recording) {
		// Room throws here if the call is on the main thread, unless the database was built to
		// allow main-thread queries.
		database.assertNotMainThread();
		database.beginTransaction();
		// setTransactionSuccessful() is reached only when the insert adapter returns without
		// throwing. endTransaction() always runs, so an exception from insertAndReturnId()
		// propagates only after endTransaction() has been called.
		try {
			final long _result = insertAdapter.insertAndReturnId(recording);
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void update(final Recording recording) {
		database.assertNotMainThread();
		database.beginTransaction();
		// Same shape as insert: setTransactionSuccessful() follows a successful update, and
		// endTransaction() runs whether or not handle() throws.
		try {
			updateAdapter.handle(recording);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

    @Override
    public void deleteAll() {
        // The statement is acquired before the try and handed back in the finally after
        // endTransaction(). It is returned to deleteAllStatement even when the delete throws.
        database.assertNotMainThread();
        // acquire() hands out the shared compiled statement, so the same SQL is not compiled again
        // on each call.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        // setTransactionSuccessful() runs only after the delete succeeds, and endTransaction() runs
        // on every path. A failure therefore skips setTransactionSuccessful() but still reaches
        // endTransaction().
        try {
            // The number of rows deleted is discarded. On an empty table the delete succeeds and
            // the transaction still commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

	@Override
	public Recording getByBackendId(final long backendId) {
		final String _sql = "SELECT * FROM recording WHERE backendId = ?";
		// Takes a query object with room for one argument from Room's pool. The finally block
		// hands it back through release(), so it must not be used after this method returns.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, backendId);
		database.assertNotMainThread();
		// Runs the query on the calling thread, without copying the cursor and with no
		// cancellation signal.
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			// Each column position is looked up by name once, before any row is read. If the
			// result lacks one of these columns, the lookup throws.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
			final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
			final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
			final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
			final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
			final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
			final int _cursorIndexOfIsHighQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQuality");
			final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
			final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
			final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
			final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
			final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
			final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendId");
			final Recording _result;
			// moveToFirst() is false when the query matched nothing, and that case leads to the
			// null result below.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final long _tmpEventId;
				_tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
				final int _tmpSize;
				// size and length are read as int, while id, eventId and backendId are read as
				// long. These types have to match the Recording constructor parameters.
				_tmpSize = _cursor.getInt(_cursorIndexOfSize);
				final int _tmpLength;
				_tmpLength = _cursor.getInt(_cursorIndexOfLength);
				final String _tmpMimeType;
				// The isNull check keeps a SQL NULL as a Java null, matching the null-to-bindNull
				// rule used when writing.
				if (_cursor.isNull(_cursorIndexOfMimeType)) {
					_tmpMimeType = null;
				} else {
					_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
				}
				final String _tmpLanguage;
				if (_cursor.isNull(_cursorIndexOfLanguage)) {
					_tmpLanguage = null;
				} else {
					_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				}
				final String _tmpFilename;
				if (_cursor.isNull(_cursorIndexOfFilename)) {
					_tmpFilename = null;
				} else {
					_tmpFilename = _cursor.getString(_cursorIndexOfFilename);
				}
				final String _tmpState;
				if (_cursor.isNull(_cursorIndexOfState)) {
					_tmpState = null;
				} else {
					_tmpState = _cursor.getString(_cursorIndexOfState);
				}
				final String _tmpFolder;
				if (_cursor.isNull(_cursorIndexOfFolder)) {
					_tmpFolder = null;
				} else {
					_tmpFolder = _cursor.getString(_cursorIndexOfFolder);
				}
				final boolean _tmpIsHighQuality;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsHighQuality);
				// Any non-zero stored value reads as true. For example, 1 gives true, 2 gives true
				// and 0 gives false.
				_tmpIsHighQuality = _tmp != 0;
				final int _tmpWidth;
				_tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
				final int _tmpHeight;
				_tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
				final String _tmpUpdatedAt;
				if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
					_tmpUpdatedAt = null;
				} else {
					_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
				}
				final String _tmpRecordingUrl;
				if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
					_tmpRecordingUrl = null;
				} else {
					_tmpRecordingUrl = _cursor.getString(_cursorIndexOfRecordingUrl);
				}
				final String _tmpUrl;
				if (_cursor.isNull(_cursorIndexOfUrl)) {
					_tmpUrl = null;
				} else {
					_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				}
				final String _tmpEventUrl;
				if (_cursor.isNull(_cursorIndexOfEventUrl)) {
					_tmpEventUrl = null;
				} else {
					_tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
				}
				final String _tmpConferenceUrl;
				if (_cursor.isNull(_cursorIndexOfConferenceUrl)) {
					_tmpConferenceUrl = null;
				} else {
					_tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
				}
				final long _tmpBackendId;
				_tmpBackendId = _cursor.getLong(_cursorIndexOfBackendId);
				// The arguments follow the constructor's parameter order, which is the same order
				// as the table's column list. Reordering either one silently swaps fields.
				_result = new Recording(_tmpId,_tmpEventId,_tmpSize,_tmpLength,_tmpMimeType,_tmpLanguage,_tmpFilename,_tmpState,_tmpFolder,_tmpIsHighQuality,_tmpWidth,_tmpHeight,_tmpUpdatedAt,_tmpRecordingUrl,_tmpUrl,_tmpEventUrl,_tmpConferenceUrl,_tmpBackendId);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// Both run on success, on the no-row path and on any exception. The cursor is closed
			// before the pooled query goes back to the pool.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Recording getById(final long id) {
		final String _sql = "SELECT * FROM recording WHERE id = ? LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, id);
		database.assertNotMainThread();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
			final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
			final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
			final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
			final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
			final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
			final int _cursorIndexOfIsHighQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQuality");
			final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
			final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
			final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
			final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
			final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
			final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendId");
			final Recording _result;
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final long _tmpEventId;
				_tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
				final int _tmpSize;
				_tmpSize = _cursor.getInt(_cursorIndexOfSize);
				final int _tmpLength;
				_tmpLength = _cursor.getInt(_cursorIndexOfLength);
				final String _tmpMimeType;
				if (_cursor.isNull(_cursorIndexOfMimeType)) {
					_tmpMimeType = null;
				} else {
					_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
				}
				final String _tmpLanguage;
				if (_cursor.isNull(_cursorIndexOfLanguage)) {
					_tmpLanguage = null;
				} else {
					_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				}
				final String _tmpFilename;
				if (_cursor.isNull(_cursorIndexOfFilename)) {
					_tmpFilename = null;
				} else {
					_tmpFilename = _cursor.getString(_cursorIndexOfFilename);
				}
				final String _tmpState;
				if (_cursor.isNull(_cursorIndexOfState)) {
					_tmpState = null;
				} else {
					_tmpState = _cursor.getString(_cursorIndexOfState);
				}
				final String _tmpFolder;
				if (_cursor.isNull(_cursorIndexOfFolder)) {
					_tmpFolder = null;
				} else {
					_tmpFolder = _cursor.getString(_cursorIndexOfFolder);
				}
				final boolean _tmpIsHighQuality;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsHighQuality);
				_tmpIsHighQuality = _tmp != 0;
				final int _tmpWidth;
				_tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
				final int _tmpHeight;
				_tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
				final String _tmpUpdatedAt;
				if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
					_tmpUpdatedAt = null;
				} else {
					_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
				}
				final String _tmpRecordingUrl;
				if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
					_tmpRecordingUrl = null;
				} else {
					_tmpRecordingUrl = _cursor.getString(_cursorIndexOfRecordingUrl);
				}
				final String _tmpUrl;
				if (_cursor.isNull(_cursorIndexOfUrl)) {
					_tmpUrl = null;
				} else {
					_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				}
				final String _tmpEventUrl;
				if (_cursor.isNull(_cursorIndexOfEventUrl)) {
					_tmpEventUrl = null;
				} else {
					_tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
				}
				final String _tmpConferenceUrl;
				if (_cursor.isNull(_cursorIndexOfConferenceUrl)) {
					_tmpConferenceUrl = null;
				} else {
					_tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
				}
				final long _tmpBackendId;
				_tmpBackendId = _cursor.getLong(_cursorIndexOfBackendId);
				_result = new Recording(_tmpId,_tmpEventId,_tmpSize,_tmpLength,_tmpMimeType,_tmpLanguage,_tmpFilename,_tmpState,_tmpFolder,_tmpIsHighQuality,_tmpWidth,_tmpHeight,_tmpUpdatedAt,_tmpRecordingUrl,_tmpUrl,_tmpEventUrl,_tmpConferenceUrl,_tmpBackendId);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Object getByEventId(final long eventId, final Continuation<? super List<Recording>> $completion) {
		final String _sql = "SELECT * FROM recording WHERE eventId = ?";
		// The argument is bound when this method is called, before the callable runs. The callable
		// then reads this already-bound query.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, eventId);
		// The false argument runs the read outside a transaction. CoroutinesRoom.execute resumes
		// the caller with the list that call() returns.
		return CoroutinesRoom.execute(database, false, new Callable<List<Recording>>() {
			@Override
			public List<Recording> call() throws Exception {
				// Runs on the thread Room chose for the coroutine, not on the caller's thread.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
					final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
					final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
					final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
					final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
					final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
					final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
					final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
					final int _cursorIndexOfIsHighQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighQuality");
					final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
					final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
					final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
					final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
					final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
					final int _cursorIndexOfEventUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUrl");
					final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
					final int _cursorIndexOfBackendId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendId");
					// Sizing the list by getCount() means adding rows never grows it. With no
					// matches the count is 0 and the loop below does not run.
					final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
					// A fresh cursor starts before the first row, so moveToNext() visits every row
					// once and stops after the last one.
					while (_cursor.moveToNext()) {
						final Recording _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpEventId;
						_tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
						final int _tmpSize;
						_tmpSize = _cursor.getInt(_cursorIndexOfSize);
						final int _tmpLength;
						_tmpLength = _cursor.getInt(_cursorIndexOfLength);
						final String _tmpMimeType;
						if (_cursor.isNull(_cursorIndexOfMimeType)) {
							_tmpMimeType = null;
						} else {
							_tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
						}
						final String _tmpLanguage;
						if (_cursor.isNull(_cursorIndexOfLanguage)) {
							_tmpLanguage = null;
						} else {
							_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
						}
						final String _tmpFilename;
						if (_cursor.isNull(_cursorIndexOfFilename)) {
							_tmpFilename = null;
						} else {
							_tmpFilename = _cursor.getString(_cursorIndexOfFilename);
						}
						final String _tmpState;
						if (_cursor.isNull(_cursorIndexOfState)) {
							_tmpState = null;
						} else {
							_tmpState = _cursor.getString(_cursorIndexOfState);
						}
						final String _tmpFolder;
						if (_cursor.isNull(_cursorIndexOfFolder)) {
							_tmpFolder = null;
						} else {
							_tmpFolder = _cursor.getString(_cursorIndexOfFolder);
						}
						final boolean _tmpIsHighQuality;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsHighQuality);
						_tmpIsHighQuality = _tmp != 0;
						final int _tmpWidth;
						_tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
						final int _tmpHeight;
						_tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
						final String _tmpUpdatedAt;
						if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
							_tmpUpdatedAt = null;
						} else {
							_tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
						}
						final String _tmpRecordingUrl;
						if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
							_tmpRecordingUrl = null;
						} else {
							_tmpRecordingUrl = _cursor.getString(_cursorIndexOfRecordingUrl);
						}
						final String _tmpUrl;
						if (_cursor.isNull(_cursorIndexOfUrl)) {
							_tmpUrl = null;
						} else {
							_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
						}
						final String _tmpEventUrl;
						if (_cursor.isNull(_cursorIndexOfEventUrl)) {
							_tmpEventUrl = null;
						} else {
							_tmpEventUrl = _cursor.getString(_cursorIndexOfEventUrl);
						}
						final String _tmpConferenceUrl;
						if (_cursor.isNull(_cursorIndexOfConferenceUrl)) {
							_tmpConferenceUrl = null;
						} else {
							_tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
						}
						final long _tmpBackendId;
						_tmpBackendId = _cursor.getLong(_cursorIndexOfBackendId);
						// Each row builds a new Recording with the same column-to-parameter
						// mapping as the single-row readers.
						_item = new Recording(_tmpId,_tmpEventId,_tmpSize,_tmpLength,_tmpMimeType,_tmpLanguage,_tmpFilename,_tmpState,_tmpFolder,_tmpIsHighQuality,_tmpWidth,_tmpHeight,_tmpUpdatedAt,_tmpRecordingUrl,_tmpUrl,_tmpEventUrl,_tmpConferenceUrl,_tmpBackendId);
						_result.add(_item);
					}
					// Never null. When no recording has this eventId, the caller gets an empty
					// list.
					return _result;
				} finally {
					// The pooled query is released inside the callable, after its only use. This
					// is why it is not released in the outer method.
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public Object insertSuspend(final Recording recording, final Continuation<? super Long> $completion) {
		// The work is delegated to RecordingDao's own insertSuspend, with the continuation
		// supplied by RoomDatabaseKt.withTransaction passed through.
		return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Long>, Object>() {
			@Override
			public Object invoke(Continuation<? super Long> curContinuation) {
				return RecordingDaoImpl.super.insertSuspend(recording, curContinuation);
			}
		}, $completion);
	}

	@Override
	public Object updateAll(final Recording[] recordings,
			final Continuation<? super Unit> $completion) {
		// The work is delegated to RecordingDao's own updateAll for the whole array, with the
		// continuation supplied by RoomDatabaseKt.withTransaction passed through.
		return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
			@Override
			public Object invoke(Continuation<? super Unit> curContinuation) {
				return RecordingDaoImpl.super.updateAll(recordings, curContinuation);
			}
		}, $completion);
	}
}
