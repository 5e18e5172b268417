/*
 * Mutable holder for one event, with a getter and setter per field and no checks, so a new Event
 * has id 0, zero numbers, false and null strings and lists until they are set. EventDao reads and
 * writes it, its two lists are stored as JSON text columns (see Converters), and ProgressEventView
 * pairs it with a PlaybackProgress.
 */
package de.lanvolin.chaosflix.common.mediadata.entities.recording.dao;

import java.util.List;

/**
 * One row of the event table. conference holds the conference's acronym when the event is read
 * through a join with the conference table.
 */
public class Event {
  /**
   * 0 before insert; the tests show that inserting with id 0 assigns a fresh row id, and update
   * rewrites the row whose id matches this value.
   */
  private long id;
  /**
   * The key the conference join looks up. In the tests, an event whose conference has no row is
   * not found by getByGuid.
   */
  private long conferenceId;
  private String conference;
  /**
   * The value getByGuid and observeByGuid search for, and the one playback_progress rows name in
   * event_guid.
   */
  private String guid;
  /**
   * getByTitle matches this with LIKE, so % and _ in the argument act as wildcards.
   */
  private String title;
  private String subtitle;
  private String slug;
  private String link;
  private String description;
  private String originalLanguage;
  private String date;
  private String releaseDate;
  /**
   * Kept as the text read from the column, with no parsing, like date and releaseDate.
   */
  private String updatedAt;
  private long length;
  private String thumbUrl;
  private String posterUrl;
  private String frontendLink;
  private String url;
  private String conferenceUrl;
  /**
   * Stored in the event table's isPromoted column as an INTEGER; the tests read true back.
   */
  private boolean promoted;
  private int viewCount;
  /**
   * Stored as one TEXT column holding a JSON array. A null list reads back null, not empty. The
   * getter hands out this same list object, so changing it changes the event.
   */
  private List<String> persons;
  private List<String> tags;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getConferenceId() {
    return conferenceId;
  }

  public void setConferenceId(long conferenceId) {
    this.conferenceId = conferenceId;
  }

  public String getConference() {
    return conference;
  }

  public void setConference(String conference) {
    this.conference = conference;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getOriginalLanguage() {
    return originalLanguage;
  }

  public void setOriginalLanguage(String originalLanguage) {
    this.originalLanguage = originalLanguage;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getReleaseDate() {
    return releaseDate;
  }

  public void setReleaseDate(String releaseDate) {
    this.releaseDate = releaseDate;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public long getLength() {
    return length;
  }

  public void setLength(long length) {
    this.length = length;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public String getPosterUrl() {
    return posterUrl;
  }

  public void setPosterUrl(String posterUrl) {
    this.posterUrl = posterUrl;
  }

  public String getFrontendLink() {
    return frontendLink;
  }

  public void setFrontendLink(String frontendLink) {
    this.frontendLink = frontendLink;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getConferenceUrl() {
    return conferenceUrl;
  }

  public void setConferenceUrl(String conferenceUrl) {
    this.conferenceUrl = conferenceUrl;
  }

  public boolean isPromoted() {
    return promoted;
  }

  public void setPromoted(boolean promoted) {
    this.promoted = promoted;
  }

  public int getViewCount() {
    return viewCount;
  }

  public void setViewCount(int viewCount) {
    this.viewCount = viewCount;
  }

  public List<String> getPersons() {
    return persons;
  }

  public void setPersons(List<String> persons) {
    this.persons = persons;
  }

  public List<String> getTags() {
    return tags;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }
}
