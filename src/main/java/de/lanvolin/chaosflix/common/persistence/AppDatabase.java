/*
 * Declares the three DAO getters that AppDatabase_Impl fills in. For a given database, each getter
 * always returns the same DAO instance, and every DAO works on that one database.
 */
package de.lanvolin.chaosflix.common.persistence;

import androidx.room.RoomDatabase;

import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.EventDao;
import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.RecordingDao;
import de.lanvolin.chaosflix.common.userdata.entities.progress.PlaybackProgressDao;

/**
 * The app's one database: events, their conferences and recordings, and playback progress. Open it
 * with Room.databaseBuilder(context, AppDatabase.class, name).build(); Room finds AppDatabase_Impl
 * by its name.
 */
public abstract class AppDatabase extends RoomDatabase {
  public abstract EventDao eventDao();

  public abstract RecordingDao recordingDao();

  public abstract PlaybackProgressDao playbackProgressDao();
}
