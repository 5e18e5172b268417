/*
 * Abstract DAO for recordings. insert, update and the two single-row finders are blocking, and the
 * finders return null when no row matches. getByEventId is a suspend function whose result is a
 * list, empty when nothing matches. insertSuspend and updateAll call the blocking methods and
 * finish without suspending.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the recording table. RecordingDaoImpl implements the queries; the two suspend
 * writes below are written here and run by RecordingDaoImpl inside one transaction.
 */
public abstract class RecordingDao {

	public abstract long insert(Recording recording);

	public abstract void update(Recording recording);

	public abstract void deleteAll();

	public abstract Recording getByBackendId(long backendId);

	public abstract Recording getById(long id);

	/**
	 * For an event with no recordings this yields an empty list, not null.
	 */
	public abstract Object getByEventId(long eventId, Continuation<? super List<Recording>> $completion);

	/**
	 * Stores the recording through the blocking insert and returns its row id.
	 */
	public Object insertSuspend(Recording recording, Continuation<? super Long> $completion) {
		return insert(recording);
	}

	/**
	 * Updates each recording in turn through the blocking update.
	 */
	public Object updateAll(Recording[] recordings, Continuation<? super Unit> $completion) {
		for (Recording recording : recordings) {
			update(recording);
		}
		return Unit.INSTANCE;
	}
}
