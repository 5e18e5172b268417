/*
 * Implements playback progress data access on one Room database, which is held for the object's
 * lifetime. Writes go through an insertion adapter and a shared delete statement, each inside its
 * own transaction. Reads build a RoomSQLiteQuery and map the cursor's columns into
 * PlaybackProgress objects. The blocking calls assert that they run off the main thread. The
 * suspending lookup runs through CoroutinesRoom. The observing methods hand a Callable to the
 * invalidation tracker, which re-runs it when the named tables change. observeAll pairs each
 * progress row with its Event, and fetchEvents loads those events in batches.
 */
package de.lanvolin.chaosflix.common.userdata.entities.progress;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.lanvolin.chaosflix.common.persistence.converters.Converters;
import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every method works against the RoomDatabase passed to the constructor. The converters instance
 * turns stored text columns of events into lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaybackProgressDao_Impl implements PlaybackProgressDao {
  // Database on which all queries, transactions and invalidation tracking run. The constructor
  // supplies it once.
  private final RoomDatabase __db;

  // Binds a PlaybackProgress into the INSERT OR REPLACE statement; insert relies on it to return
  // the resulting rowid.
  private final EntityInsertionAdapter<PlaybackProgress> __insertionAdapterOfPlaybackProgress;

  // Used only in fetchEvents, to expand the persons and tags text columns of event rows into
  // lists.
  private final Converters converters = new Converters();

  // Reusable DELETE statement. deleteByEventGuid must release every statement it acquires so that
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEventGuid;

  // Only describes the insert and delete SQL against the given database; insert and
  // deleteByEventGuid execute them later.
  public PlaybackProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaybackProgress = new EntityInsertionAdapter<PlaybackProgress>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id
        // replaces the row that conflicts with it. A row with the same event_guid is replaced
        // too, as event_guid is unique. Example: id 0 inserts a fresh row in place of the event's
        // old one, id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `playback_progress` (`id`,`event_guid`,`progress`,`watch_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaybackProgress value) {
        // Bind indexes 1 to 4 follow the column order id, event_guid, progress, watch_date in the
        // query above, so a change on either side must keep them aligned.
        stmt.bindLong(1, value.getId());
        // A null guid is bound as SQL NULL because bindString does not accept null.
        if (value.getEventGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventGuid());
        }
        stmt.bindLong(3, value.getProgress());
        stmt.bindLong(4, value.getWatchDate());
      }
    };
    this.__preparedStmtOfDeleteByEventGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A guid bound as NULL matches no row, since event_guid = NULL is never true in SQL.
        final String _query = "DELETE from playback_progress WHERE event_guid = ?";
        return _query;
      }
    };
  }

  // Fills each key of map in place with the Event whose guid equals it. Callers insert the keys
  // with null values first. Keys with no matching event keep null. The method returns early,
  // leaving the map untouched, when the map is empty or when the result has no guid column.
  private void fetchEvents(final ArrayMap<String, Event> map) {
    Set<String> __mapKeySet = map.keySet();
    // There is nothing to look up, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of MAX_BIND_PARAMETER_CNT (999) bound arguments per query.
    if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map receives keys with null values. The recursive call fills it, and putAll
      // copies the found events back into map under the same keys.
      ArrayMap<String, Event> __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(map.keyAt(__mapIndex), null);
        // Example: 2500 keys are flushed here as two chunks of 999, and the remaining 502 are
        // flushed after the loop, so three queries run.
        if (++__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchEvents(__tmpInnerMap);
          map.putAll((Map<String, Event>) __tmpInnerMap);
          // A fresh chunk is needed because the old one was just merged; reusing it would query
          // those keys again.
          __tmpInnerMap = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
        __mapIndex++;
      }
      // Fetches the final partial chunk, which holds fewer than MAX_BIND_PARAMETER_CNT keys.
      if (__tmpIndex > 0) {
        fetchEvents(__tmpInnerMap);
        map.putAll((Map<String, Event>) __tmpInnerMap);
      }
      // Every key of the oversized map was handled through chunks, so the single-query path below
      // must not run.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`conferenceId`,`conference`,`guid`,`title`,`subtitle`,`slug`,`link`,`description`,`originalLanguage`,`date`,`releaseDate`,`updatedAt`,`length`,`thumbUrl`,`posterUrl`,`frontendLink`,`url`,`conferenceUrl`,`isPromoted`,`viewCount`,`persons`,`tags` FROM `event` WHERE `guid` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated ? per key; for example, 3 keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the key count, which the chunking above keeps at 999 or fewer.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in key-set iteration order. IN ignores order, but the
    // number bound must match the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
      try {
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guid");
        // Without a guid column, no row can be matched to a key, so the map is left as it is.
        if (_itemKeyIndex == -1) {
          return;
      }
      // Each index may be -1 when its column is absent. The matching setter is then skipped, and
      // the Event keeps that field's default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfConferenceId = CursorUtil.getColumnIndex(_cursor, "conferenceId");
      final int _cursorIndexOfConference = CursorUtil.getColumnIndex(_cursor, "conference");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndex(_cursor, "subtitle");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(_cursor, "slug");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndex(_cursor, "link");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfOriginalLanguage = CursorUtil.getColumnIndex(_cursor, "originalLanguage");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndex(_cursor, "releaseDate");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndex(_cursor, "length");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndex(_cursor, "thumbUrl");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndex(_cursor, "posterUrl");
      final int _cursorIndexOfFrontendLink = CursorUtil.getColumnIndex(_cursor, "frontendLink");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfConferenceUrl = CursorUtil.getColumnIndex(_cursor, "conferenceUrl");
      final int _cursorIndexOfPromoted = CursorUtil.getColumnIndex(_cursor, "isPromoted");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndex(_cursor, "viewCount");
      final int _cursorIndexOfPersons = CursorUtil.getColumnIndex(_cursor, "persons");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose guid is not a requested key are ignored. If several event rows share a guid,
        // the last one read wins through put.
        if (map.containsKey(_tmpKey)) {
          final Event _item_1;
          _item_1 = new Event();
          if (_cursorIndexOfId != -1) {
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmp);
          }
          if (_cursorIndexOfConferenceId != -1) {
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfConferenceId);
            _item_1.setConferenceId(_tmp_1);
          }
          if (_cursorIndexOfConference != -1) {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfConference);
            _item_1.setConference(_tmp_2);
          }
          if (_cursorIndexOfGuid != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfGuid);
            _item_1.setGuid(_tmp_3);
          }
          if (_cursorIndexOfTitle != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmp_4);
          }
          if (_cursorIndexOfSubtitle != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSubtitle);
            _item_1.setSubtitle(_tmp_5);
          }
          if (_cursorIndexOfSlug != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfSlug);
            _item_1.setSlug(_tmp_6);
          }
          if (_cursorIndexOfLink != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfLink);
            _item_1.setLink(_tmp_7);
          }
          if (_cursorIndexOfDescription != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmp_8);
          }
          if (_cursorIndexOfOriginalLanguage != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfOriginalLanguage);
            _item_1.setOriginalLanguage(_tmp_9);
          }
          if (_cursorIndexOfDate != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfDate);
            _item_1.setDate(_tmp_10);
          }
          if (_cursorIndexOfReleaseDate != -1) {
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfReleaseDate);
            _item_1.setReleaseDate(_tmp_11);
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item_1.setUpdatedAt(_tmp_12);
          }
          if (_cursorIndexOfLength != -1) {
            final long _tmp_13;
            _tmp_13 = _cursor.getLong(_cursorIndexOfLength);
            _item_1.setLength(_tmp_13);
          }
          if (_cursorIndexOfThumbUrl != -1) {
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfThumbUrl);
            _item_1.setThumbUrl(_tmp_14);
          }
          if (_cursorIndexOfPosterUrl != -1) {
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfPosterUrl);
            _item_1.setPosterUrl(_tmp_15);
          }
          if (_cursorIndexOfFrontendLink != -1) {
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfFrontendLink);
            _item_1.setFrontendLink(_tmp_16);
          }
          if (_cursorIndexOfUrl != -1) {
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfUrl);
            _item_1.setUrl(_tmp_17);
          }
          if (_cursorIndexOfConferenceUrl != -1) {
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfConferenceUrl);
            _item_1.setConferenceUrl(_tmp_18);
          }
          if (_cursorIndexOfPromoted != -1) {
            final boolean _tmp_19;
            // The flag is stored as an integer, and any nonzero value reads as true.
            _tmp_19 = _cursor.getInt(_cursorIndexOfPromoted) != 0;
            _item_1.setPromoted(_tmp_19);
          }
          if (_cursorIndexOfViewCount != -1) {
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfViewCount);
            _item_1.setViewCount(_tmp_20);
          }
          if (_cursorIndexOfPersons != -1) {
            final String _tmp_21;
            _tmp_21 = _cursor.getString(_cursorIndexOfPersons);
            // Persons and tags are stored as text, and Converters turns that text into lists.
            _item_1.setPersons(converters.toList(_tmp_21));
          }
          if (_cursorIndexOfTags != -1) {
            final String _tmp_22;
            _tmp_22 = _cursor.getString(_cursorIndexOfTags);
            _item_1.setTags(converters.toList(_tmp_22));
          }
          map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing in finally frees the cursor even when a setter or a converter throws.
      _cursor.close();
    }
  }

  // Loads every stored row eagerly into a list presized from the cursor count. An empty table
  // gives an empty list, not null.
  @Override
  public List<PlaybackProgress> getAll() {
    final String _sql = "SELECT * FROM playback_progress";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called on the main thread unless the database allows main-thread queries, so
    // callers must use a background thread.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups make a missing column throw at once, unlike the lenient lookups in
      // fetchEvents.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfWatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_date");
      final List<PlaybackProgress> _result = new ArrayList<PlaybackProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaybackProgress _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEventGuid;
        _tmpEventGuid = _cursor.getString(_cursorIndexOfEventGuid);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        final long _tmpWatchDate;
        _tmpWatchDate = _cursor.getLong(_cursorIndexOfWatchDate);
        _item = new PlaybackProgress(_tmpId,_tmpEventGuid,_tmpProgress,_tmpWatchDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, so the query is returned to
      // the pool even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one row in its own transaction and returns the rowid the insert produced;
  // for example, a progress with id 0 gets a newly assigned id back.
  @Override
  public long insert(final PlaybackProgress playbackProgress) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlaybackProgress.insertAndReturnId(playbackProgress);
      // Marking success before endTransaction commits the insert. An exception skips this line,
      // and endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Hands the matching row to the suspended caller, or null when no row exists. CoroutinesRoom
  // runs the Callable on Room's query executor, not inside a transaction.
  @Override
  public Object getByEventGuid(final String eventGuid,
      final Continuation<? super PlaybackProgress> continuation) {
    // event_guid is unique, so at most one row matches.
    final String _sql = "SELECT * FROM playback_progress WHERE event_guid = ? LIMIT 1";
    // The query is bound now, before the Callable runs, and the Callable releases it after its
    // single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventGuid);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<PlaybackProgress>() {
      @Override
      public PlaybackProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_date");
          final PlaybackProgress _result;
          // moveToFirst returns false on an empty result, which yields null instead of an
          // exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEventGuid;
            _tmpEventGuid = _cursor.getString(_cursorIndexOfEventGuid);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final long _tmpWatchDate;
            _tmpWatchDate = _cursor.getLong(_cursorIndexOfWatchDate);
            _result = new PlaybackProgress(_tmpId,_tmpEventGuid,_tmpProgress,_tmpWatchDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Removes the row for the given guid inside a transaction. A guid with no row deletes nothing,
  // and nothing reports that case.
  @Override
  public void deleteByEventGuid(final String eventGuid) {
    __db.assertNotMainThread();
    // The shared statement is acquired before binding and given back in finally, so later calls
    // can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventGuid.acquire();
    int _argIndex = 1;
    if (eventGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEventGuid.release(_stmt);
    }
  }

  // Returns LiveData that re-runs the query whenever playback_progress changes and emits the row,
  // or null when none matches. The same bound query serves every re-run.
  @Override
  public LiveData<PlaybackProgress> observeByEventGuid(final String eventGuid) {
    final String _sql = "SELECT * FROM playback_progress WHERE event_guid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventGuid);
    }
    // false means each run is not wrapped in a transaction. Only playback_progress is watched,
    // because the result reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playback_progress"}, false, new Callable<PlaybackProgress>() {
      @Override
      public PlaybackProgress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_date");
          final PlaybackProgress _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEventGuid;
            _tmpEventGuid = _cursor.getString(_cursorIndexOfEventGuid);
            final long _tmpProgress;
            _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
            final long _tmpWatchDate;
            _tmpWatchDate = _cursor.getLong(_cursorIndexOfWatchDate);
            _result = new PlaybackProgress(_tmpId,_tmpEventGuid,_tmpProgress,_tmpWatchDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query must stay alive for later re-runs.
          _cursor.close();
        }
      }

      @Override
            protected void finalize() {
                // The shared query is released only when the Callable itself is finalized.
                _statement.release();
            }
        });
  }

  // Emits every progress row, newest watch_date first, each paired with its Event, or with null
  // when no event has that guid.
  @Override
  public LiveData<List<ProgressEventView>> observeAll() {
    final String _sql = "SELECT * FROM playback_progress ORDER BY watch_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because the result depends on event rows as well as on progress
    // rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"event","playback_progress"}, false, new Callable<List<ProgressEventView>>() {
      @Override
      public List<ProgressEventView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfWatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_date");
          final ArrayMap<String, Event> _collectionEvent = new ArrayMap<String, Event>();
          // The first pass collects the distinct guids as keys with null values for fetchEvents to
          // fill.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfEventGuid);
            _collectionEvent.put(_tmpKey, null);
          }
          // Rewinds before the second pass, since the first pass left the cursor after the last
          // row.
          _cursor.moveToPosition(-1);
          // One batched lookup loads all related events instead of running one query per row.
          fetchEvents(_collectionEvent);
          final List<ProgressEventView> _result = new ArrayList<ProgressEventView>(_cursor.getCount());
          PlaybackProgress _item;
          while(_cursor.moveToNext()) {
            // A row whose four columns are all NULL maps to a null progress; any other row builds
            // a PlaybackProgress.
            if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEventGuid) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfWatchDate))) {
              _item = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpEventGuid;
              _tmpEventGuid = _cursor.getString(_cursorIndexOfEventGuid);
              final long _tmpProgress;
              _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
              final long _tmpWatchDate;
              _tmpWatchDate = _cursor.getLong(_cursorIndexOfWatchDate);
              _item = new PlaybackProgress(_tmpId,_tmpEventGuid,_tmpProgress,_tmpWatchDate);
            }
            final Event _relationEvent;
            final String _tmpKey_1;
            // The guid is read again as the lookup key. A guid with no event row yields null
            // because fetchEvents leaves that key unset.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfEventGuid);
            _relationEvent = _collectionEvent.get(_tmpKey_1);
            final ProgressEventView _tmpObject;
            _tmpObject = new ProgressEventView(_item,_relationEvent);
            _result.add(_tmpObject);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
            // Released only on finalize, since the same query object serves every re-run of this
            // LiveData.
            _statement.release();
        }
    });
  }
}
