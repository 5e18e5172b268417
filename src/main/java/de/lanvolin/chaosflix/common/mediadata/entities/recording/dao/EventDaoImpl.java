/*
 * Stores and reads conference recording events in the SQLite table `event` through Room, mapping
 * each of its 23 columns to and from an Event object. Writes go through adapters built once in the
 * constructor: the insert and update adapters bind every field by position, and a shared statement
 * empties the table. Reads build a query on each call and copy cursor rows into Event objects
 * field by field. Results come back either as LiveData that re-runs its query when a watched table
 * changes, or through a coroutine Continuation for one-shot lookups. The persons and tags lists
 * cross the database boundary as strings via one shared Converters instance, and the blocking
 * writes must run off the main thread, each in its own transaction.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import de.lanvolin.chaosflix.common.persistence.converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract EventDao on top of one RoomDatabase. Its only state is that database,
 * the statement adapters built from it, and the converter. The two suspend write methods at the
 * end delegate back to EventDao's own bodies, so part of the write logic lives in the parent
 * class.
 */
public final class EventDaoImpl extends EventDao {
  /**
   * The database every query, statement and transaction here runs against. The constructor hands
   * it to each adapter, so all of them share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT for a full Event. insert(Event) uses it inside an explicit
   * transaction so that a failed insert is rolled back.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Holds the compiled UPDATE keyed by id. update(Event) uses it, and the statement rewrites every
   * column of the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  /**
   * Holds the single parameterless DELETE statement. It is acquired before each use and released
   * after, so repeated deleteAll calls can reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts the persons and tags lists to a storable string on write and back to a list on read.
   * The three write adapters and every read path share this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds all write statements up front from the given database, so later calls only bind values
   * and execute. The database must be the one whose schema holds the `event` table with exactly
   * the columns named in these SQL strings.
   */
  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each placeholder index in bind must match the column's position in the INSERT column list.
    // If a column is added or reordered in one place and not the other, values land in the wrong
    // columns without any error.
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The nullif wrapper on the first placeholder turns a bound id of 0 into NULL. For an
        // integer primary key, SQLite then assigns the next free rowid. For example, an Event with
        // id 0 gets a fresh key, while one with id 42 is stored under 42. OR ABORT makes a key or
        // constraint clash throw and undo just this statement.
        return "INSERT OR ABORT INTO `event` (`id`,`conferenceId`,`conference`,`guid`,`title`,`subtitle`,`slug`,`link`,`description`,`originalLanguage`,`date`,`releaseDate`,`updatedAt`,`length`,`thumbUrl`,`posterUrl`,`frontendLink`,`url`,`conferenceUrl`,`isPromoted`,`viewCount`,`persons`,`tags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // The id is bound as is; nullif in the SQL, not this code, maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConferenceId());
        // Each nullable String field is bound as NULL explicitly, because the Android SQLite
        // statement's bindString rejects a null value with an IllegalArgumentException. The same
        // check-then-bind pattern repeats for every String column below.
        if (value.getConference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConference());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLink());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOriginalLanguage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReleaseDate());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        // Length is a non-null numeric field, so it is bound directly as a long with no null
        // branch.
        stmt.bindLong(14, value.getLength());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbUrl());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPosterUrl());
        }
        if (value.getFrontendLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFrontendLink());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrl());
        }
        if (value.getConferenceUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConferenceUrl());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read paths turn it back with a test for any nonzero value.
        final int _tmp = value.isPromoted() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // The view count is widened to a long for binding. It is read back with getInt, so it
        // round-trips through an int.
        stmt.bindLong(21, value.getViewCount());
        // The persons list is flattened to one string by the converter. If the converter yields
        // null, the column gets NULL rather than an empty string, and tags is handled the same way
        // just after.
        final String _tmp_1 = __converters.fromList(value.getPersons());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        final String _tmp_2 = __converters.fromList(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
      }
    };
    // The deletion adapter is created but never kept.
    new EntityDeletionOrUpdateAdapter<Event>(__db) {
      // This adapter is built here but no field holds it and no method calls it, so no method in
      // this class deletes a single event by id.
      @Override
      public String createQuery() {
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Reuses the insert adapter's binding order for indices 1 to 23 and adds index 24 for the
    // WHERE clause. Changes to the column list must keep the SET list, these binds and the insert
    // adapter in step.
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, and the row is found by the id bound last. OR
        // ABORT makes a constraint clash throw and undo only this statement. An Event whose id
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `event` SET `id` = ?,`conferenceId` = ?,`conference` = ?,`guid` = ?,`title` = ?,`subtitle` = ?,`slug` = ?,`link` = ?,`description` = ?,`originalLanguage` = ?,`date` = ?,`releaseDate` = ?,`updatedAt` = ?,`length` = ?,`thumbUrl` = ?,`posterUrl` = ?,`frontendLink` = ?,`url` = ?,`conferenceUrl` = ?,`isPromoted` = ?,`viewCount` = ?,`persons` = ?,`tags` = ? WHERE `id` = ?";
      }

      // Indices 1 to 23 follow the SET list in order, and index 24 feeds the WHERE id test.
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConferenceId());
        if (value.getConference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConference());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLink());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOriginalLanguage());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReleaseDate());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        stmt.bindLong(14, value.getLength());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbUrl());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPosterUrl());
        }
        if (value.getFrontendLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFrontendLink());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrl());
        }
        if (value.getConferenceUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getConferenceUrl());
        }
        final int _tmp = value.isPromoted() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getViewCount());
        final String _tmp_1 = __converters.fromList(value.getPersons());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        final String _tmp_2 = __converters.fromList(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
        // The id is bound a second time, here for the WHERE clause. Because SET id receives the
        // same value, the matched row keeps its key. For example, an Event with id 7 updates the
        // row with id 7 and leaves its id at 7.
        stmt.bindLong(24, value.getId());
      }
    };
    // Room's shared statement compiles this query once and hands the same compiled statement to
    // callers when it is free. That is why deleteAll pairs each acquire with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL keywords are case-insensitive, so this runs as a plain DELETE of every row, and
        // having no WHERE clause removes them all.
        final String _query = "DElETE FROM event";
        return _query;
      }
    };
  }

  /**
   * Empties the whole event table in one transaction on the calling thread. Because the write
   * touches `event`, Room's invalidation tracker marks the table changed, and LiveData from
   * observeByGuid and observeByConferenceId can then re-query and emit empty results.
   */
  @Override
  public void deleteAll() {
    // Room throws an IllegalStateException here when called on the main thread, unless the
    // database was built to allow main-thread queries. This keeps blocking disk work off the UI
    // thread.
    __db.assertNotMainThread();
    // The statement is acquired before the transaction begins and is only released in the finally
    // block. This order means an exception from the delete still returns the statement to the
    // shared pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but not used, so deleting from an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction would roll the delete back. An exception thrown by the
      // delete skips this line, so a failed delete leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement, so the statement never goes back to
      // the shared pool while the write is still open.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData for the first event whose guid equals the argument. The value is null while
   * no row matches and is recomputed whenever the event table changes. The query runs only when
   * the LiveData is observed, not when this method is called.
   */
  @Override
  public LiveData<Event> observeByGuid(String guid) {
    // This reads only the event table, so the conference column holds whatever was stored, not an
    // acronym from a join as in getByGuid.
    final String _sql = "SELECT * FROM event WHERE guid = ? LIMIT 1";
    // The query object is acquired once and kept for the lifetime of the returned LiveData,
    // because the Callable below may run many times. It is released only in the Callable's
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid is bound as SQL NULL. Since `guid = NULL` is never true in SQL, a null argument
    // always yields no row, and the LiveData then holds null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // The table array tells Room's invalidation tracker which writes should re-run the Callable.
    // Here only changes to `event` do. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"event"}, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // Runs the bound query on Room's background executor whenever the LiveData is active and
        // the table is invalidated. The cursor is closed in the finally block, even if mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run. A missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException, so a schema that lacks a column
          // fails loudly instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfConference = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfFrontendLink = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendLink");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoted");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final Event _result;
          // LIMIT 1 gives at most one row. When the cursor is empty, moveToFirst returns false and
          // the result is null rather than an empty Event.
          if(_cursor.moveToFirst()) {
            _result = new Event();
            // Each field is read by its column index and copied with the matching setter. For
            // String columns, getString returns null for SQL NULL, so the nulls written by the
            // insert adapter come back as null.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _result.setConferenceId(_tmpConferenceId);
            final String _tmpConference;
            _tmpConference = _cursor.getString(_cursorIndexOfConference);
            _result.setConference(_tmpConference);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _result.setGuid(_tmpGuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpOriginalLanguage;
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
            _result.setOriginalLanguage(_tmpOriginalLanguage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            _result.setLength(_tmpLength);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result.setThumbUrl(_tmpThumbUrl);
            final String _tmpPosterUrl;
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            _result.setPosterUrl(_tmpPosterUrl);
            final String _tmpFrontendLink;
            _tmpFrontendLink = _cursor.getString(_cursorIndexOfFrontendLink);
            _result.setFrontendLink(_tmpFrontendLink);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final String _tmpConferenceUrl;
            _tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
            _result.setConferenceUrl(_tmpConferenceUrl);
            // The stored integer is read back as true for any nonzero value. For example, 1 gives
            // true, 0 gives false, and a stray 2 also gives true.
            final boolean _tmpPromoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPromoted);
            _tmpPromoted = _tmp != 0;
            _result.setPromoted(_tmpPromoted);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
            // Persons and tags come back as strings and pass through the same converter used on
            // write, so the list format must match in both directions.
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPersons);
            _result.setPersons(__converters.toList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            _result.setTags(__converters.toList(_tmp_2));
          } else {
            // No match yields null rather than an exception, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object once the Callable itself is garbage collected. Until then
      // the statement and its bound guid stay in use by this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until the first event with the given guid is found, resolving null when there is
   * none. Because the query uses an inner join, an event whose conferenceId has no matching
   * conference row is not found here, even though observeByGuid would still return it.
   */
  @Override
  public Object getByGuid(final String guid, final Continuation<? super Event> continuation) {
    // The join adds conference.acronym under the alias conference, so the result has two columns
    // named conference. The WHERE clause and LIMIT 1 narrow the result to a single event.
    final String _sql = "SELECT event.*, conference.acronym as conference FROM event \n        JOIN conference ON event.conferenceId = conference.id \n        WHERE guid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in observeByGuid, a null guid matches nothing, so the coroutine resumes with null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    // The query runs off the caller's thread, and continuation resumes with the Event, or with null
    // when nothing matches. The argument false means it is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        // Runs the query once inside the coroutine's Callable. The cursor is closed, and the query
        // object released, in the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These index lookups match those in observeByGuid, plus one more for the aliased
          // conference column below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfConference = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfFrontendLink = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendLink");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoted");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          // This lookup uses the same column name as the one for the stored conference field.
          // Since setConference is called again afterwards, the Event keeps whatever value this
          // second lookup reads.
          final int _cursorIndexOfConference_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          final Event _result;
          // With LIMIT 1 there is at most one row. An empty cursor gives a null result, which is
          // handed to the continuation unchanged.
          if(_cursor.moveToFirst()) {
            _result = new Event();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _result.setConferenceId(_tmpConferenceId);
            final String _tmpConference;
            _tmpConference = _cursor.getString(_cursorIndexOfConference);
            _result.setConference(_tmpConference);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _result.setGuid(_tmpGuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpOriginalLanguage;
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
            _result.setOriginalLanguage(_tmpOriginalLanguage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            _result.setLength(_tmpLength);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result.setThumbUrl(_tmpThumbUrl);
            final String _tmpPosterUrl;
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            _result.setPosterUrl(_tmpPosterUrl);
            final String _tmpFrontendLink;
            _tmpFrontendLink = _cursor.getString(_cursorIndexOfFrontendLink);
            _result.setFrontendLink(_tmpFrontendLink);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final String _tmpConferenceUrl;
            _tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
            _result.setConferenceUrl(_tmpConferenceUrl);
            final boolean _tmpPromoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPromoted);
            _tmpPromoted = _tmp != 0;
            _result.setPromoted(_tmpPromoted);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPersons);
            _result.setPersons(__converters.toList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            _result.setTags(__converters.toList(_tmp_2));
            // The joined conference acronym replaces the stored conference value.
            final String _tmpConference_1;
            _tmpConference_1 = _cursor.getString(_cursorIndexOfConference_1);
            _result.setConference(_tmpConference_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query is released straight after use, unlike the LiveData queries, which
          // hold theirs until finalize because they may re-run.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the first event whose title matches the given LIKE pattern, resolving null when
   * none match. The pattern is passed through unchanged, so any % or _ in it act as wildcards.
   */
  @Override
  public Object getByTitle(final String title, final Continuation<? super Event> continuation) {
    // SQLite's LIKE ignores case for ASCII letters by default. For example, the pattern "intro%"
    // matches the title "Introduction to Rust". With several matches and no ORDER BY, which row
    // LIMIT 1 keeps is up to SQLite.
    final String _sql = "SELECT * FROM event WHERE title LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL. `title LIKE NULL` is never true, so the result is null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Unlike getByGuid, this reads only the event table, so the conference field keeps its stored
    // value and an event with no matching conference row can still be returned.
    return CoroutinesRoom.execute(__db, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfConference = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfFrontendLink = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendLink");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoted");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final Event _result;
          // At most one row is mapped. When nothing matches, the continuation receives null.
          if(_cursor.moveToFirst()) {
            _result = new Event();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _result.setConferenceId(_tmpConferenceId);
            final String _tmpConference;
            _tmpConference = _cursor.getString(_cursorIndexOfConference);
            _result.setConference(_tmpConference);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _result.setGuid(_tmpGuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpOriginalLanguage;
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
            _result.setOriginalLanguage(_tmpOriginalLanguage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            _result.setLength(_tmpLength);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result.setThumbUrl(_tmpThumbUrl);
            final String _tmpPosterUrl;
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            _result.setPosterUrl(_tmpPosterUrl);
            final String _tmpFrontendLink;
            _tmpFrontendLink = _cursor.getString(_cursorIndexOfFrontendLink);
            _result.setFrontendLink(_tmpFrontendLink);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final String _tmpConferenceUrl;
            _tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
            _result.setConferenceUrl(_tmpConferenceUrl);
            final boolean _tmpPromoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPromoted);
            _tmpPromoted = _tmp != 0;
            _result.setPromoted(_tmpPromoted);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPersons);
            _result.setPersons(__converters.toList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            _result.setTags(__converters.toList(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released once this single run is done, and it is not reused.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends until the first event whose frontendLink matches the given LIKE pattern, or null when
   * none does. The pattern rules are the same as in getByTitle, so a caller needing an exact match
   * must avoid or escape % and _.
   */
  @Override
  public Object getByFrontendLink(final String frontendLink,
      final Continuation<? super Event> continuation) {
    // With no ORDER BY, when several rows match, which one LIMIT 1 returns is left to SQLite.
    final String _sql = "SELECT * FROM event WHERE frontendLink LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. The LIKE test is then never true, and the result is null.
    if (frontendLink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frontendLink);
    }
    // The query runs once on Room's executor for coroutines, outside a transaction, and the Event
    // or null resumes the continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfConference = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfFrontendLink = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendLink");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoted");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final Event _result;
          // An empty cursor makes moveToFirst return false, so the result is null instead of an
          // empty Event.
          if(_cursor.moveToFirst()) {
            _result = new Event();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _result.setConferenceId(_tmpConferenceId);
            final String _tmpConference;
            _tmpConference = _cursor.getString(_cursorIndexOfConference);
            _result.setConference(_tmpConference);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _result.setGuid(_tmpGuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _result.setSlug(_tmpSlug);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _result.setLink(_tmpLink);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpOriginalLanguage;
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
            _result.setOriginalLanguage(_tmpOriginalLanguage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _result.setReleaseDate(_tmpReleaseDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            _result.setLength(_tmpLength);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _result.setThumbUrl(_tmpThumbUrl);
            final String _tmpPosterUrl;
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            _result.setPosterUrl(_tmpPosterUrl);
            final String _tmpFrontendLink;
            _tmpFrontendLink = _cursor.getString(_cursorIndexOfFrontendLink);
            _result.setFrontendLink(_tmpFrontendLink);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final String _tmpConferenceUrl;
            _tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
            _result.setConferenceUrl(_tmpConferenceUrl);
            final boolean _tmpPromoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPromoted);
            _tmpPromoted = _tmp != 0;
            _result.setPromoted(_tmpPromoted);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPersons);
            _result.setPersons(__converters.toList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            _result.setTags(__converters.toList(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the single run, together with closing the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns LiveData for all events of one conference, sorted by title. Each Event carries the
   * conference acronym taken from the join. The list is empty, never null, when the conference has
   * no events or does not exist.
   */
  @Override
  public LiveData<List<Event>> observeByConferenceId(long conferenceId) {
    // The inner join keeps only events whose conferenceId has a matching conference row. ORDER BY
    // event.title gives a stable title order in the emitted list.
    final String _sql = "SELECT event.*, conference.acronym as conference\n    FROM event JOIN conference ON event.conferenceId=conference.id \n    WHERE conference.id = ?\n    ORDER BY event.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The conference id is a primitive long, so there is no null case to bind.
    _statement.bindLong(_argIndex, conferenceId);
    // Both tables are watched, so writes to either `event` or `conference` re-run the query. A
    // renamed acronym therefore shows up in the emitted list without any change to the events
    // themselves.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event","conference"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceId");
          final int _cursorIndexOfConference = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "originalLanguage");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
          final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfFrontendLink = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendLink");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceUrl");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromoted");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
          final int _cursorIndexOfPersons = CursorUtil.getColumnIndexOrThrow(_cursor, "persons");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          // As in getByGuid, this second lookup for the conference column decides the final
          // conference value set on each item.
          final int _cursorIndexOfConference_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "conference");
          // The list is sized from the row count up front. With zero rows the loop below never
          // runs, and an empty list is returned.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row once, in
          // the ORDER BY sequence.
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpConferenceId;
            _tmpConferenceId = _cursor.getLong(_cursorIndexOfConferenceId);
            _item.setConferenceId(_tmpConferenceId);
            final String _tmpConference;
            _tmpConference = _cursor.getString(_cursorIndexOfConference);
            _item.setConference(_tmpConference);
            final String _tmpGuid;
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            _item.setGuid(_tmpGuid);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            _item.setLink(_tmpLink);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpOriginalLanguage;
            _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
            _item.setOriginalLanguage(_tmpOriginalLanguage);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            _item.setReleaseDate(_tmpReleaseDate);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            _item.setLength(_tmpLength);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            _item.setThumbUrl(_tmpThumbUrl);
            final String _tmpPosterUrl;
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            _item.setPosterUrl(_tmpPosterUrl);
            final String _tmpFrontendLink;
            _tmpFrontendLink = _cursor.getString(_cursorIndexOfFrontendLink);
            _item.setFrontendLink(_tmpFrontendLink);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpConferenceUrl;
            _tmpConferenceUrl = _cursor.getString(_cursorIndexOfConferenceUrl);
            _item.setConferenceUrl(_tmpConferenceUrl);
            final boolean _tmpPromoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPromoted);
            _tmpPromoted = _tmp != 0;
            _item.setPromoted(_tmpPromoted);
            final int _tmpViewCount;
            _tmpViewCount = _cursor.getInt(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPersons);
            _item.setPersons(__converters.toList(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(__converters.toList(_tmp_2));
            // The joined conference acronym replaces the stored conference value.
            final String _tmpConference_1;
            _tmpConference_1 = _cursor.getString(_cursorIndexOfConference_1);
            _item.setConference(_tmpConference_1);
            _result.add(_item);
          }
          // The returned list is newly built on each run, so each emission is a separate list
          // object.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as this Callable, because the LiveData may run it again
      // after each invalidation, and is released only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts one event on the calling thread and returns the row id SQLite assigned or used. The
   * insert runs in its own transaction, so a thrown constraint error leaves no partial write
   * behind.
   */
  @Override
  public long insert(final Event event) {
    // Room throws here if called on the main thread, unless main-thread queries were allowed when
    // the database was built.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. For example, an Event with id 0 is stored under a fresh
      // key through the nullif in the SQL, and that new key is returned. A conflict under OR ABORT
      // throws and skips the success mark below.
      long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      // The id is returned inside try, but the finally block still runs endTransaction before the
      // caller receives it, so the commit happens first.
      return _result;
    } finally {
      // Commits if the success mark was set and otherwise rolls back. This runs on both the normal
      // and the exception path.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row whose id equals event's id with every field of the given Event, in a
   * transaction on the calling thread.
   */
  @Override
  public void update(final Event event) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Binds the Event through the update adapter and executes it. The affected-row count it
      // returns is discarded, so updating an id with no stored row is a silent no-op.
      __updateAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back if handle threw before the success mark, so a failed update never leaves a
      // partly written row.
      __db.endTransaction();
    }
  }

  /**
   * The suspend insert runs EventDao's own insert body inside a Room transaction via
   * withTransaction. All database writes that body makes then commit together, or roll back
   * together if it throws, and the caller's continuation receives its Long result.
   */
  @Override
  public Object insert(final Event event, final Continuation<? super Long> continuation) {
    // The call goes to the parent's insert rather than this class's, so the transaction wraps the
    // parent's logic without recursing into this override.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EventDaoImpl.super.insert(event, __cont), continuation);
  }

  /**
   * Runs EventDao's own insertAll body for the whole array inside one Room transaction. If any
   * write in it throws, every row that body inserted during this call is rolled back together.
   */
  @Override
  public Object insertAll(final Event[] events, final Continuation<? super Unit> continuation) {
    // withTransaction suspends the caller until the transaction finishes, then resumes the
    // continuation with Unit, or with the exception that caused the rollback.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EventDaoImpl.super.insertAll(events, __cont), continuation);
  }
}
