/*
 * Immutable pair of one progress row and the event it names. Both references are kept as passed,
 * with no checks, so a caller of getEvent has to handle null.
 */
package de.lanvolin.chaosflix.common.userdata.entities.progress;

import de.lanvolin.chaosflix.common.mediadata.entities.recording.dao.Event;

/**
 * A playback progress together with the event whose guid it names; the event is null when no
 * event has that guid.
 */
public class ProgressEventView {
  private final PlaybackProgress progress;

  private final Event event;

  public ProgressEventView(PlaybackProgress progress, Event event) {
    this.progress = progress;
    this.event = event;
  }

  public PlaybackProgress getProgress() {
    return progress;
  }

  public Event getEvent() {
    return event;
  }
}
