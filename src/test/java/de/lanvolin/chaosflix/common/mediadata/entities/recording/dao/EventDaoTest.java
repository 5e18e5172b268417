/*
 * Robolectric tests for EventDao, each on a fresh database opened by DatabaseTestSupport.open and
 * closed afterwards. Blocking methods are called directly. Suspend methods go through await, which
 * passes a continuation and returns the result or lets the exception through. LiveData is
 * collected with observe and checked with latest against a condition. Conference rows, which the
 * joined queries read, are written with raw SQL.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.await;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.event;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.latest;
import static de.lanvolin.chaosflix.common.persistence.DatabaseTestSupport.observe;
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
public class EventDaoTest {
  private AppDatabase db;
  private EventDao dao;

  @Before
  public void open() {
    db = DatabaseTestSupport.open();
    dao = db.eventDao();
  }

  @After
  public void close() {
    db.close();
  }

  /**
   * Binds the id and acronym as arguments. The joined queries fill Event.conference from this row.
   */
  private void conference(long id, String acronym) {
    db.getOpenHelper().getWritableDatabase()
        .execSQL("INSERT INTO conference (id, acronym) VALUES (?, ?)", new Object[] {id, acronym});
  }

  private Event byTitle(String title) throws InterruptedException {
    // The title is a LIKE pattern, so % matches any run of characters; deleteAllRemovesEveryEvent
    // uses this to ask for any row at all.
    return await(c -> dao.getByTitle(title, c));
  }

  @Test
  public void insertAssignsAnIdAndKeepsListsWithCommasAndQuotes() throws InterruptedException {
    // id 0 asks for a new id; the last argument is the conference id the join looks up.
    Event event = event(0, "g1", "Talk", 1);
    // The items hold a comma, quotes and brackets, which the JSON text keeps apart from its own
    // separators.
    event.setPersons(Arrays.asList("Doe, Jane", "\"Q\" [x]"));
    event.setPromoted(true);
    event.setLength(3600);

    long id = dao.insert(event);

    Event stored = byTitle("Talk");
    assertNotEquals(0, id);
    assertEquals(id, stored.getId());
    assertEquals(Arrays.asList("Doe, Jane", "\"Q\" [x]"), stored.getPersons());
    // tags was never set, so the list reads back null rather than empty.
    assertNull(stored.getTags());
    assertTrue(stored.isPromoted());
    assertEquals(3600, stored.getLength());
  }

  @Test
  public void suspendInsertStoresTheEventAndReturnsItsId() throws InterruptedException {
    long id = await(c -> dao.insert(event(0, "g1", "Talk", 1), c));

    assertEquals(id, byTitle("Talk").getId());
  }

  @Test
  public void insertAllStoresEveryEventOrNoneWhenOneFails() throws InterruptedException {
    await(c -> dao.insertAll(new Event[] {event(0, "a", "A", 1), event(0, "b", "B", 1)}, c));
    Event stored = byTitle("A");
    assertEquals("b", byTitle("B").getGuid());

    // D reuses A's stored id, so its insert breaks the primary key, and the exception comes out of
    // await.
    assertThrows(SQLiteConstraintException.class,
        () -> await(c -> dao.insertAll(new Event[] {event(0, "c", "C", 1), event(stored.getId(), "d", "D", 1)}, c)));

    // C was inserted before the failing D, yet it is gone too, which shows the batch is all or
    // nothing.
    assertNull(byTitle("C"));
    assertNull(byTitle("D"));
  }

  @Test
  public void updateRewritesTheRowWithTheSameIdAndIgnoresUnknownIds() throws InterruptedException {
    long id = dao.insert(event(0, "g1", "Old", 1));

    dao.update(event(id, "g1", "New", 1));
    // id + 100 matches no row, so this update neither changes nor adds a row.
    dao.update(event(id + 100, "g2", "Other", 1));

    assertEquals(id, byTitle("New").getId());
    assertNull(byTitle("Old"));
    assertNull(byTitle("Other"));
  }

  @Test
  public void deleteAllRemovesEveryEvent() throws InterruptedException {
    dao.insert(event(0, "g1", "One", 1));
    dao.insert(event(0, "g2", "Two", 1));

    dao.deleteAll();

    // % matches every title, so null here means the table is empty.
    assertNull(byTitle("%"));
  }

  @Test
  public void getByGuidJoinsTheConferenceAcronym() throws InterruptedException {
    conference(1, "c1");
    dao.insert(event(0, "g1", "Talk", 1));
    dao.insert(event(0, "g2", "Orphan", 2));

    Event found = await(c -> dao.getByGuid("g1", c));

    assertEquals("Talk", found.getTitle());
    assertEquals("c1", found.getConference());
    assertNull(await(c -> dao.getByGuid("unknown", c)));
    // Conference 2 has no row, and the lookup finds nothing for an event whose conference is
    // missing.
    assertNull(await(c -> dao.getByGuid("g2", c)));
  }

  @Test
  public void titleAndFrontendLinkMatchWithLikeIgnoringCase() throws InterruptedException {
    Event event = event(0, "g1", "Opening Talk", 1);
    event.setFrontendLink("https://media.example/v/Opening");
    dao.insert(event);

    // SQLite's LIKE ignores case for ASCII letters, so both the lower-case and the upper-case
    // pattern match Opening Talk.
    assertEquals("g1", byTitle("opening talk").getGuid());
    assertEquals("g1", byTitle("%TALK").getGuid());
    // The leading % lets the pattern match only the end of the link.
    assertEquals("g1", ((Event) await(c -> dao.getByFrontendLink("%/v/opening", c))).getGuid());
    assertNull(byTitle("Closing"));
    assertNull(await(c -> dao.getByFrontendLink("%/v/closing", c)));
  }

  @Test
  public void observeByGuidEmitsTheEventAgainAfterAnUpdate() throws InterruptedException {
    long id = dao.insert(event(0, "g1", "Old", 1));
    List<Event> emitted = observe(dao.observeByGuid("g1"));
    latest(emitted, e -> e != null && e.getTitle().equals("Old"));

    // The update invalidates the event table, so the LiveData runs its query again and emits the
    // new title.
    dao.update(event(id, "g1", "New", 1));

    latest(emitted, e -> e != null && e.getTitle().equals("New"));
    // An unknown guid still emits, and what it emits is null.
    latest(observe(dao.observeByGuid("unknown")), e -> e == null);
  }

  @Test
  public void observeByConferenceIdEmitsItsEventsByTitleAndAgainWhenOneIsAdded() throws InterruptedException {
    conference(1, "c1");
    conference(2, "c2");
    dao.insert(event(0, "g1", "Zebra", 1));
    dao.insert(event(0, "g2", "Apple", 1));
    dao.insert(event(0, "g3", "Mango", 2));
    List<List<Event>> emitted = observe(dao.observeByConferenceId(1));

    // Only conference 1's events appear, sorted by title: Apple comes before Zebra, and Mango
    // belongs to conference 2.
    List<Event> events = latest(emitted, list -> list.size() == 2);
    assertEquals("Apple", events.get(0).getTitle());
    assertEquals("Zebra", events.get(1).getTitle());
    assertEquals("c1", events.get(0).getConference());

    // Kiwi sorts between Apple and Zebra, so the next list has it at index 1.
    dao.insert(event(0, "g4", "Kiwi", 1));

    events = latest(emitted, list -> list.size() == 3);
    assertEquals("Kiwi", events.get(1).getTitle());
  }
}
