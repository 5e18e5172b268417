/*
 * Robolectric tests for RecordingDao, each on a fresh database. recording(id, eventId, backendId,
 * language) builds rows that differ in exactly the columns the finders search. Blocking methods
 * are called directly, and suspend ones go through await.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.await;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.recording;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import de.lanvolin.chaosflix.common.persistence.AppDatabase;
import de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingDaoTest {
  private AppDatabase db;
  private RecordingDao dao;

  @Before
  public void open() {
    db = DatabaseTestSupport.open();
    dao = db.recordingDao();
  }

  @After
  public void close() {
    db.close();
  }

  /**
   * Leaves out id, because the built recordings carry 0 while the stored rows carry their assigned
   * ids; every other column is compared.
   */
  private static List<Object> fields(Recording r) {
    return Arrays.asList(r.getEventId(), r.getSize(), r.getLength(), r.getMimeType(), r.getLanguage(),
        r.getFilename(), r.getState(), r.getFolder(), r.isHighQuality(), r.getWidth(), r.getHeight(),
        r.getUpdatedAt(), r.getRecordingUrl(), r.getUrl(), r.getEventUrl(), r.getConferenceUrl(),
        r.getBackendId());
  }

  @Test
  public void insertAssignsAnIdAndKeepsEveryField() {
    Recording full = recording(0, 7, 70, "en");
    // Nulls, zeros and false in every free column check that empty values come back unchanged.
    Recording empty = new Recording(0, 8, 0, 0, null, null, null, null, null, false, 0, 0, null, null,
        null, null, null, 80);

    long fullId = dao.insert(full);
    long emptyId = dao.insert(empty);

    assertNotEquals(0, fullId);
    assertEquals(fullId, dao.getById(fullId).getId());
    assertEquals(fields(full), fields(dao.getById(fullId)));
    assertEquals(fields(empty), fields(dao.getById(emptyId)));
  }

  @Test
  public void insertOfAStoredIdThrowsAndChangesNothing() {
    long id = dao.insert(recording(0, 7, 70, "en"));

    // id is already stored, so the primary key rejects this row.
    assertThrows(SQLiteConstraintException.class, () -> dao.insert(recording(id, 9, 90, "de")));

    assertEquals("en", dao.getById(id).getLanguage());
    // Backend id 90 belongs only to the rejected row, so null shows nothing of it was written.
    assertNull(dao.getByBackendId(90));
  }

  @Test
  public void insertSuspendStoresTheRecordingAndReturnsItsId() throws InterruptedException {
    long id = await(c -> dao.insertSuspend(recording(0, 7, 70, "en"), c));

    assertEquals(70, dao.getById(id).getBackendId());
  }

  @Test
  public void updateAndUpdateAllRewriteTheRowsWithTheirIds() throws InterruptedException {
    long first = dao.insert(recording(0, 7, 70, "en"));
    long second = dao.insert(recording(0, 7, 71, "en"));
    long third = dao.insert(recording(0, 7, 72, "en"));

    // Recording is immutable, so each update builds a new instance that carries the stored id and
    // a changed language.
    dao.update(recording(first, 7, 70, "de"));
    await(c -> dao.updateAll(new Recording[] {recording(second, 7, 71, "fr"), recording(third, 7, 72, "it")}, c));

    assertEquals("de", dao.getById(first).getLanguage());
    assertEquals("fr", dao.getById(second).getLanguage());
    assertEquals("it", dao.getById(third).getLanguage());
  }

  @Test
  public void deleteAllRemovesEveryRecording() throws InterruptedException {
    dao.insert(recording(0, 7, 70, "en"));
    dao.insert(recording(0, 8, 80, "en"));

    dao.deleteAll();

    assertNull(dao.getByBackendId(70));
    // getByEventId yields an empty list, not null, once the rows are gone.
    assertTrue(((List<?>) await(c -> dao.getByEventId(8, c))).isEmpty());
  }

  @Test
  public void findersReturnTheMatchesOrNothing() throws InterruptedException {
    long id = dao.insert(recording(0, 7, 70, "en"));
    dao.insert(recording(0, 7, 71, "de"));
    dao.insert(recording(0, 8, 80, "fr"));

    assertEquals("en", dao.getById(id).getLanguage());
    assertEquals("de", dao.getByBackendId(71).getLanguage());
    // id + 100 was never assigned, so the blocking finders return null.
    assertNull(dao.getById(id + 100));
    assertNull(dao.getByBackendId(99));
    List<Recording> ofEvent = await(c -> dao.getByEventId(7, c));
    // Event 7 has two recordings; event 8's recording is not among them.
    assertEquals(2, ofEvent.size());
    assertTrue(((List<?>) await(c -> dao.getByEventId(9, c))).isEmpty());
  }
}
