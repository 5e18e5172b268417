/*
 * Builds the SQLite open helper around a RoomOpenHelper delegate. On first creation the delegate
 * makes the four tables, a unique index on playback_progress.event_guid and Room's master table
 * holding IDENTITY_HASH. On every open it keeps the database handle and starts the invalidation
 * tracker before user callbacks run. DAO implementations are created lazily, one per database, and
 * clearAllTables empties all four tables in one transaction.
 */
package de.lanvolin.chaosflix.common.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.EventDao;
import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.EventDaoImpl;
import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.RecordingDao;
import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.RecordingDaoImpl;
import de.lanvolin.chaosflix.common.userdata.entities.progress.PlaybackProgressDao;
import de.lanvolin.chaosflix.common.userdata.entities.progress.PlaybackProgressDao_Impl;

import java.util.List;

/**
 * Room implementation of AppDatabase: creates the schema, names the tables the invalidation tracker
 * watches, and hands out one instance of each DAO implementation.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into Room's master table when the file is created, and passed to RoomOpenHelper as
   * both the identity hash and the legacy hash. When an existing file is opened, the stored value
   * is compared with this one, so a file created under another hash fails that check.
   */
  private static final String IDENTITY_HASH = "3f0a5c1e7b2d4968a1c0e5f7d2b4a6c8";

  /**
   * volatile so that the unlocked null check in eventDao only ever sees a fully published
   * instance.
   */
  private volatile EventDao _eventDao;

  private volatile RecordingDao _recordingDao;

  private volatile PlaybackProgressDao _playbackProgressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 1 is the schema version. RoomOpenHelper compares it with the file's version to decide
    // whether to create, migrate or keep the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Booleans such as isPromoted are stored as INTEGER and the person and tag lists as TEXT.
        // An INTEGER PRIMARY KEY is SQLite's rowid, so a row inserted without an id gets the next
        // free one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY, `conferenceId` INTEGER, `conference` TEXT, `guid` TEXT, `title` TEXT, `subtitle` TEXT, `slug` TEXT, `link` TEXT, `description` TEXT, `originalLanguage` TEXT, `date` TEXT, `releaseDate` TEXT, `updatedAt` TEXT, `length` INTEGER, `thumbUrl` TEXT, `posterUrl` TEXT, `frontendLink` TEXT, `url` TEXT, `conferenceUrl` TEXT, `isPromoted` INTEGER, `viewCount` INTEGER, `persons` TEXT, `tags` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `conference` (`id` INTEGER PRIMARY KEY, `acronym` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recording` (`id` INTEGER PRIMARY KEY, `eventId` INTEGER, `size` INTEGER, `length` INTEGER, `mimeType` TEXT, `language` TEXT, `filename` TEXT, `state` TEXT, `folder` TEXT, `isHighQuality` INTEGER, `width` INTEGER, `height` INTEGER, `updatedAt` TEXT, `recordingUrl` TEXT, `url` TEXT, `eventUrl` TEXT, `conferenceUrl` TEXT, `backendId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playback_progress` (`id` INTEGER PRIMARY KEY, `event_guid` TEXT, `progress` INTEGER, `watch_date` INTEGER)");
        // Two rows can never share a non-null event_guid, which leaves at most one progress row
        // per event.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_progress_event_guid` ON `playback_progress` (`event_guid`)");
        // The master table receives IDENTITY_HASH, so later opens can check the file against this
        // schema.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the schema destructively. It drops exactly the tables created
        // above, then notifies the callbacks.
        db.execSQL("DROP TABLE IF EXISTS `event`");
        db.execSQL("DROP TABLE IF EXISTS `conference`");
        db.execSQL("DROP TABLE IF EXISTS `recording`");
        db.execSQL("DROP TABLE IF EXISTS `playback_progress`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the handle the base class works with and sets up change tracking on it. Callbacks
        // run last, so they see a fully set-up database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Uses the file name from the builder; the configured factory decides how that file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table is named here, so LiveData queries such as observeByGuid are told when any of
    // these tables changes. A table left out would never re-trigger its observers.
    return new InvalidationTracker(this, "event", "conference", "recording", "playback_progress");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one delete
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `conference`");
      _db.execSQL("DELETE FROM `recording`");
      _db.execSQL("DELETE FROM `playback_progress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves the deletions into the main file, and VACUUM then shrinks
      // it. SQLite refuses VACUUM inside a transaction, so the check skips it while a caller's
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the check
    // is repeated inside the lock, so two racing threads still create only one EventDaoImpl.
    if (_eventDao != null) {
      return _eventDao;
    }
    synchronized (this) {
      if (_eventDao == null) {
        _eventDao = new EventDaoImpl(this);
      }
      return _eventDao;
    }
  }

  @Override
  public RecordingDao recordingDao() {
    // Same lazy, locked creation as eventDao, giving one RecordingDaoImpl per database.
    if (_recordingDao != null) {
      return _recordingDao;
    }
    synchronized (this) {
      if (_recordingDao == null) {
        _recordingDao = new RecordingDaoImpl(this);
      }
      return _recordingDao;
    }
  }

  @Override
  public PlaybackProgressDao playbackProgressDao() {
    // Same pattern again, giving one PlaybackProgressDao_Impl per database.
    if (_playbackProgressDao != null) {
      return _playbackProgressDao;
    }
    synchronized (this) {
      if (_playbackProgressDao == null) {
        _playbackProgressDao = new PlaybackProgressDao_Impl(this);
      }
      return _playbackProgressDao;
    }
  }
}
