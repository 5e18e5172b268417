/*
 * Immutable value for one recording row. Because every field is final, changing a stored row means
 * building a new Recording with the row's id and passing it to update. eventId ties the recording
 * to its event, and backendId is a second key that has its own finder.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

/**
 * One row of the recording table: a file of an event, as its backend lists it. Its fields are set
 * once, by the constructor.
 */
public class Recording {
	private final long id;
	/**
	 * getByEventId returns every recording that carries this value.
	 */
	private final long eventId;
	private final int size;
	private final int length;
	private final String mimeType;
	private final String language;
	private final String filename;
	private final String state;
	private final String folder;
	/**
	 * Stored as an INTEGER column, as 0 or 1.
	 */
	private final boolean isHighQuality;
	private final int width;
	private final int height;
	private final String updatedAt;
	private final String recordingUrl;
	private final String url;
	private final String eventUrl;
	private final String conferenceUrl;
	/**
	 * getByBackendId finds a row by this value; it is separate from id, which insert assigns.
	 */
	private final long backendId;

	/**
	 * The parameters follow the recording table's column order, id first; an id of 0 makes insert
	 * assign a new one.
	 */
	public Recording(long id, long eventId, int size, int length, String mimeType,
			String language, String filename, String state, String folder, boolean isHighQuality,
			int width, int height, String updatedAt, String recordingUrl, String url, String eventUrl,
			String conferenceUrl, long backendId) {
		this.id = id;
		this.eventId = eventId;
		this.size = size;
		this.length = length;
		this.mimeType = mimeType;
		this.language = language;
		this.filename = filename;
		this.state = state;
		this.folder = folder;
		this.isHighQuality = isHighQuality;
		this.width = width;
		this.height = height;
		this.updatedAt = updatedAt;
		this.recordingUrl = recordingUrl;
		this.url = url;
		this.eventUrl = eventUrl;
		this.conferenceUrl = conferenceUrl;
		this.backendId = backendId;
	}

	public long getId() {
		return id;
	}

	public long getEventId() {
		return eventId;
	}

	public int getSize() {
		return size;
	}

	public int getLength() {
		return length;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getLanguage() {
		return language;
	}

	public String getFilename() {
		return filename;
	}

	public String getState() {
		return state;
	}

	public String getFolder() {
		return folder;
	}

	public boolean isHighQuality() {
		return isHighQuality;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getRecordingUrl() {
		return recordingUrl;
	}

	public String getUrl() {
		return url;
	}

	public String getEventUrl() {
		return eventUrl;
	}

	public String getConferenceUrl() {
		return conferenceUrl;
	}

	public long getBackendId() {
		return backendId;
	}
}
