/*
 * Abstract DAO for events. Writes are blocking; the lookups by guid, title and frontend link are
 * suspend functions that take a Continuation and yield null when nothing matches; the two
 * observers return LiveData that emits again when the table changes. The two concrete methods call
 * the blocking insert and return its result directly rather than suspending.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the event table. EventDaoImpl implements the queries; the two suspend inserts
 * below are written here and run by EventDaoImpl inside one transaction.
 */
public abstract class EventDao {
  public abstract long insert(Event event);

  public abstract void update(Event event);

  public abstract void deleteAll();

  public abstract LiveData<Event> observeByGuid(String guid);

  public abstract Object getByGuid(String guid, Continuation<? super Event> continuation);

  public abstract Object getByTitle(String title, Continuation<? super Event> continuation);

  public abstract Object getByFrontendLink(String frontendLink,
      Continuation<? super Event> continuation);

  public abstract LiveData<List<Event>> observeByConferenceId(long conferenceId);

  /**
   * Stores the event through the blocking insert and returns its row id.
   */
  public Object insert(Event event, Continuation<? super Long> continuation) {
    // The long is boxed. A suspend function that returns a value instead of suspending has
    // completed with that value.
    return insert(event);
  }

  /**
   * Stores each event in turn through the blocking insert.
   */
  public Object insertAll(Event[] events, Continuation<? super Unit> continuation) {
    for (Event event : events) {
      insert(event);
    }
    // A completed suspend function that returns Unit yields this instance to its caller.
    return Unit.INSTANCE;
  }
}
