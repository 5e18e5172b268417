/*
 * Checks the playback progress DAO against a real in-memory Room database under Robolectric:
 * replace-on-conflict inserts, guid lookups through suspend and LiveData reads, deletes by guid,
 * and the view that joins progress with its event. Each test opens its own database in open and
 * closes it in close, so no rows carry over. Suspend reads go through await, and LiveData reads go
 * through observe plus latest, which drives the main looper until Room emits the expected state.
 */
package de.lanvolin.chaosflix.common.userdata.entities.progress;

import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.await;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.event;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.latest;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.observe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.Event;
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
public class PlaybackProgressDaoTest {
  private AppDatabase db;
  private PlaybackProgressDao dao;

  @Before
  public void open() {
    db = DatabaseTestSupport.open();
    dao = db.playbackProgressDao();
  }

  @After
  public void close() {
    db.close();
  }

  @Test
  public void insertAddsARowForIdZeroAndReplacesAStoredIdOrEventGuid() throws InterruptedException {
    // Id 0 lets the database assign an id, so a nonzero result shows a row was added.
    long id = dao.insert(new PlaybackProgress(0, "g1", 10, 100));
    assertNotEquals(0, id);

    dao.insert(new PlaybackProgress(id, "g1", 20, 200));

    List<PlaybackProgress> all = dao.getAll();
    assertEquals(1, all.size());
    assertEquals(id, all.get(0).getId());
    assertEquals(20, all.get(0).getProgress());
    assertEquals(200, all.get(0).getWatchDate());

    // This row has id 0 but the same guid and still leaves one row, so the guid is unique and the
    // conflict replaces the stored row.
    dao.insert(new PlaybackProgress(0, "g1", 40, 400));

    assertEquals(1, dao.getAll().size());
    assertEquals(40, ((PlaybackProgress) await(c -> dao.getByEventGuid("g1", c))).getProgress());
  }

  @Test
  public void readsReturnTheEventsProgressOrNull() throws InterruptedException {
    long id = dao.insert(new PlaybackProgress(0, "g1", 10, 100));
    dao.insert(new PlaybackProgress(0, "g2", 30, 300));

    assertEquals(2, dao.getAll().size());
    assertEquals(30, ((PlaybackProgress) await(c -> dao.getByEventGuid("g2", c))).getProgress());
    assertNull(await(c -> dao.getByEventGuid("none", c)));

    List<PlaybackProgress> emitted = observe(dao.observeByEventGuid("g1"));
    // Waiting for the initial value first means the later match at 15 can only come from the
    // insert below.
    latest(emitted, p -> p != null && p.getProgress() == 10);
    dao.insert(new PlaybackProgress(id, "g1", 15, 150));
    latest(emitted, p -> p != null && p.getProgress() == 15);
    // A guid with no row emits null rather than nothing, which latest can match.
    latest(observe(dao.observeByEventGuid("none")), p -> p == null);
  }

  @Test
  public void deleteByEventGuidRemovesOnlyThatEventsRows() {
    dao.insert(new PlaybackProgress(0, "g1", 10, 100));
    // The second g1 insert replaces the first, so g1 has one row before the delete. Deleting a
    // guid that has no rows changes nothing.
    dao.insert(new PlaybackProgress(0, "g1", 11, 110));
    dao.insert(new PlaybackProgress(0, "g2", 30, 300));

    dao.deleteByEventGuid("g1");
    dao.deleteByEventGuid("none");

    List<PlaybackProgress> all = dao.getAll();
    assertEquals(1, all.size());
    assertEquals("g2", all.get(0).getEventGuid());
  }

  @Test
  public void observeAllPairsEachProgressWithItsEventNewestFirst() throws InterruptedException {
    Event event = event(0, "g1", "Talk", 1);
    event.setPersons(Arrays.asList("Doe, Jane", "Roe"));
    event.setTags(Arrays.asList("tag"));
    long eventId = db.eventDao().insert(event);
    dao.insert(new PlaybackProgress(0, "g1", 10, 100));
    // Progress whose guid has no event still appears with a null event. Its watch date of 300
    // beats 100, so with newest first it is element 0.
    dao.insert(new PlaybackProgress(0, "missing", 30, 300));
    List<List<ProgressEventView>> emitted = observe(dao.observeAll());

    List<ProgressEventView> views = latest(emitted, list -> list.size() == 2);
    assertEquals("missing", views.get(0).getProgress().getEventGuid());
    assertNull(views.get(0).getEvent());
    assertEquals("g1", views.get(1).getProgress().getEventGuid());
    assertEquals("Talk", views.get(1).getEvent().getTitle());
    assertEquals(Arrays.asList("Doe, Jane", "Roe"), views.get(1).getEvent().getPersons());
    assertEquals(Arrays.asList("tag"), views.get(1).getEvent().getTags());

    // The list must emit again when only the joined event changes, so the LiveData also tracks the
    // event table.
    db.eventDao().update(event(eventId, "g1", "Renamed", 1));

    latest(emitted, list -> list.size() == 2 && list.get(1).getEvent().getTitle().equals("Renamed"));
  }

  @Test
  public void observeAllFindsTheEventsOfMoreGuidsThanOneQueryCanBind() throws InterruptedException {
    db.runInTransaction(() -> {
      // 1200 guids exceed the 999 host parameters older SQLite builds allow in one statement. The
      // transaction commits all 2400 inserts at once instead of one by one.
      for (int i = 0; i < 1200; i++) {
        db.eventDao().insert(event(0, "g" + i, "Talk " + i, 1));
        dao.insert(new PlaybackProgress(0, "g" + i, i, i));
      }
    });

    List<ProgressEventView> views = latest(observe(dao.observeAll()), list -> list.size() == 1200);
    for (ProgressEventView view : views) {
      // Each view must carry the event with its own guid, so no batch of lookups is matched to the
      // wrong rows.
      assertEquals(view.getProgress().getEventGuid(), view.getEvent().getGuid());
    }
  }
}
