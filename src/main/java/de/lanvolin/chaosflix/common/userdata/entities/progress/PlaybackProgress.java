/*
 * Immutable value for one playback_progress row. The unique index on event_guid allows at most one
 * row per event, and progress and watchDate are stored as INTEGER columns.
 */
package de.lanvolin.chaosflix.common.userdata.entities.progress;

/**
 * One row of the playback_progress table: how far into the event with eventGuid playback got, and
 * when it was last watched.
 */
public class PlaybackProgress {
  private final long id;

  private final String eventGuid;

  private final long progress;

  private final long watchDate;

  public PlaybackProgress(long id, String eventGuid, long progress, long watchDate) {
    this.id = id;
    this.eventGuid = eventGuid;
    this.progress = progress;
    this.watchDate = watchDate;
  }

  public long getId() {
    return id;
  }

  public String getEventGuid() {
    return eventGuid;
  }

  public long getProgress() {
    return progress;
  }

  public long getWatchDate() {
    return watchDate;
  }
}
