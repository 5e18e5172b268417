/*
 * Gives the Robolectric DAO tests a fresh in-memory AppDatabase and bridges Kotlin suspend calls
 * and LiveData into blocking Java calls. A test opens the database, runs suspend DAO methods
 * through await, registers observe on a LiveData query, then calls latest to drive the main looper
 * until Room delivers the wanted value. The event and recording factories build minimal entities
 * for inserts.
 */
package de.lanvolin.chaosflix.common.persistence;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.Event;
import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.Recording;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

/** Opens AppDatabase as the app does and waits for suspend calls and LiveData emissions. */
public final class DatabaseTestSupport {
  private DatabaseTestSupport() {
  }

  /** The test thread is Robolectric's main thread, so blocking DAO calls need the allowance. */
  public static AppDatabase open() {
    return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
        .allowMainThreadQueries()
        .build();
  }

  /** Runs a suspend DAO method to its end and returns its result. */
  public static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
    // runBlocking passes the coroutine's continuation to the lambda, which hands it to the DAO
    // method's compiled suspend form; the scope argument is unused, and the test thread blocks
    // until the result is ready.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
  }

  /** Observes the LiveData for good and returns the list that its emissions are added to. */
  public static <T> List<T> observe(LiveData<T> live) {
    List<T> emitted = new ArrayList<>();
    // With no lifecycle owner the observer is never removed, and emissions are delivered on the
    // main looper, so latest must idle that looper before the list grows.
    live.observeForever(emitted::add);
    return emitted;
  }

  /** Runs the main looper until the latest emission matches, and returns it. */
  public static <T> T latest(List<T> emitted, Predicate<T> matches) throws InterruptedException {
    // At most 500 rounds with a 10 ms sleep bound the wait to about five seconds plus idle time.
    // Only the last element is tested, so an earlier match followed by a non-matching emission
    // keeps waiting.
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (!emitted.isEmpty() && matches.test(emitted.get(emitted.size() - 1))) {
        return emitted.get(emitted.size() - 1);
      }
      Thread.sleep(10);
    }
    fail("no matching emission among " + emitted.size());
    // fail throws, so this return is never reached; it only satisfies the compiler.
    return null;
  }

  public static Event event(long id, String guid, String title, long conferenceId) {
    Event event = new Event();
    event.setId(id);
    event.setGuid(guid);
    event.setTitle(title);
    event.setConferenceId(conferenceId);
    return event;
  }

  public static Recording recording(long id, long eventId, long backendId, String language) {
    return new Recording(id, eventId, 1000, 60, "video/mp4", language, "talk.mp4", "done", "h264",
        true, 1920, 1080, "2024-01-01", "http://localhost/r.mp4", "http://localhost/r",
        "http://localhost/e", "http://localhost/c", backendId);
  }
}
