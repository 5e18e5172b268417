/*
 * Declares data access for stored playback progress: a blocking listing, an insert that returns a
 * row id, a delete by event guid, a suspending lookup by guid, and LiveData views of one event's
 * progress or of all progress paired with events.
 */
package de.lanvolin.chaosflix.common.userdata.entities.progress;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaybackProgressDao {
  @NotNull
  List<PlaybackProgress> getAll();

  long insert(@NotNull PlaybackProgress playbackProgress);

  @Nullable
  Object getByEventGuid(@NotNull String eventGuid, @NotNull Continuation<? super PlaybackProgress> $completion);

  void deleteByEventGuid(@NotNull String eventGuid);

  @NotNull
  LiveData<PlaybackProgress> observeByEventGuid(@NotNull String eventGuid);

  @NotNull
  LiveData<List<ProgressEventView>> observeAll();
}
