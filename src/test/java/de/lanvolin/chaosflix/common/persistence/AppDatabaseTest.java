/*
 * Tests AppDatabase as a whole: rows written to a named file survive a close and reopen, and
 * clearAllTables leaves all four tables empty.
 */
package de.lanvolin.chaosflix.common.persistence;

import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.event;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.recording;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;

import de.lanvolin.chaosflix.common.userdata.entities.progress.PlaybackProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
  private static AppDatabase openFile(Context context) {
    // Both opens use the same file name, so the second open reads what the first wrote.
    // allowMainThreadQueries lets the test call blocking DAO methods on its own thread.
    return Room.databaseBuilder(context, AppDatabase.class, "app.db").allowMainThreadQueries().build();
  }

  @Test
  public void rowsWrittenThroughADaoAreReadAfterReopeningTheFile() {
    Context context = RuntimeEnvironment.getApplication();
    AppDatabase db = openFile(context);
    long id = db.recordingDao().insert(recording(0, 7, 70, "de"));
    db.close();

    db = openFile(context);
    assertEquals("de", db.recordingDao().getById(id).getLanguage());
    db.close();
  }

  @Test
  public void clearAllTablesEmptiesEveryTable() {
    AppDatabase db = DatabaseTestSupport.open();
    // One row goes into each table, the conference row through raw SQL, so every DELETE in
    // clearAllTables has something to remove.
    db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO conference (id, acronym) VALUES (?, ?)", new Object[] {1, "c1"});
    db.eventDao().insert(event(0, "g", "Talk", 1));
    db.recordingDao().insert(recording(0, 1, 10, "en"));
    db.playbackProgressDao().insert(new PlaybackProgress(0, "g", 5, 6));

    db.clearAllTables();

    for (String table : new String[] {"event", "conference", "recording", "playback_progress"}) {
      try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
        cursor.moveToFirst();
        // The table name is the failure message, so a failure names the table that kept rows.
        assertEquals(table, 0, cursor.getInt(0));
      }
    }
    db.close();
  }
}
