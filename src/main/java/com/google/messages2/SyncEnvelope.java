/*
 * Holds an int version on field 1 and fifteen optional nested messages on large field numbers,
 * from 27291977 to 43241755, each with a set flag and a setter that rejects null. readFrom decodes
 * each nested field into a new instance of its type and stores it, b sums the per-field sizes into
 * memoizedSize, which a returns once cached, and the output method writes the set fields in
 * ascending field number. Each nested field's number appears in three places, the size call, the
 * read tag and the write call, and all three must change together.
 */
package com.google.messages2;

import com.google.android.voicesearch.proto.ResultSummary;
import com.google.android.voicesearch.proto.SearchDocument;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SyncEnvelope extends com.google.protobuf.micro.c {
  /**
   * version is the only scalar field; presence is decided by versionIsSet, so a version of 0 read
   * from input is still written.
   */
  private boolean versionIsSet;
  private int version = 0;

  private SyncEnvelope setVersion(int value) {
    versionIsSet = true;
    version = value;
    return this;
  }

  private boolean hasVersion() {
    return versionIsSet;
  }

  private int getVersion() {
    return version;
  }

  /**
   * From here on each field holds a nested message whose reference stays null until readFrom sets
   * it, so the matching has method must be checked before the getter is used.
   */
  private boolean accountInfoIsSet;
  private SyncDetails accountInfo = null;

  /**
   * Null is rejected before the flag is set, so a thrown NullPointerException leaves both flag and
   * field unchanged; every nested setter below follows the same rule.
   */
  private SyncEnvelope setAccountInfo(SyncDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountInfoIsSet = true;
    accountInfo = value;
    return this;
  }

  private boolean hasAccountInfo() {
    return accountInfoIsSet;
  }

  /**
   * Returns null while hasAccountInfo is false.
   */
  private SyncDetails getAccountInfo() {
    return accountInfo;
  }

  private boolean contactListIsSet;
  private PlaceDetails contactList = null;

  private SyncEnvelope setContactList(PlaceDetails value) {
    if (value == null) {
      throw new NullPointerException();
    }
    contactListIsSet = true;
    contactList = value;
    return this;
  }

  private boolean hasContactList() {
    return contactListIsSet;
  }

  private PlaceDetails getContactList() {
    return contactList;
  }

  private boolean deviceInfoIsSet;
  private KeyValue deviceInfo = null;

  private SyncEnvelope setDeviceInfo(KeyValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deviceInfoIsSet = true;
    deviceInfo = value;
    return this;
  }

  private boolean hasDeviceInfo() {
    return deviceInfoIsSet;
  }

  private KeyValue getDeviceInfo() {
    return deviceInfo;
  }

  private boolean sessionStateIsSet;
  private ContainerRecord sessionState = null;

  private SyncEnvelope setSessionState(ContainerRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    sessionStateIsSet = true;
    sessionState = value;
    return this;
  }

  private boolean hasSessionState() {
    return sessionStateIsSet;
  }

  private ContainerRecord getSessionState() {
    return sessionState;
  }

  private boolean settingsIsSet;
  private Document settings = null;

  private SyncEnvelope setSettings(Document value) {
    if (value == null) {
      throw new NullPointerException();
    }
    settingsIsSet = true;
    settings = value;
    return this;
  }

  private boolean hasSettings() {
    return settingsIsSet;
  }

  private Document getSettings() {
    return settings;
  }

  private boolean statusReportIsSet;
  private Section statusReport = null;

  private SyncEnvelope setStatusReport(Section value) {
    if (value == null) {
      throw new NullPointerException();
    }
    statusReportIsSet = true;
    statusReport = value;
    return this;
  }

  private boolean hasStatusReport() {
    return statusReportIsSet;
  }

  private Section getStatusReport() {
    return statusReport;
  }

  private boolean syncTokenIsSet;
  private Itinerary syncToken = null;

  private SyncEnvelope setSyncToken(Itinerary value) {
    if (value == null) {
      throw new NullPointerException();
    }
    syncTokenIsSet = true;
    syncToken = value;
    return this;
  }

  private boolean hasSyncToken() {
    return syncTokenIsSet;
  }

  private Itinerary getSyncToken() {
    return syncToken;
  }

  private boolean historyEntryIsSet;
  private Article historyEntry = null;

  private SyncEnvelope setHistoryEntry(Article value) {
    if (value == null) {
      throw new NullPointerException();
    }
    historyEntryIsSet = true;
    historyEntry = value;
    return this;
  }

  private boolean hasHistoryEntry() {
    return historyEntryIsSet;
  }

  private Article getHistoryEntry() {
    return historyEntry;
  }

  private boolean presenceIsSet;
  private EventRecord presence = null;

  private SyncEnvelope setPresence(EventRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    presenceIsSet = true;
    presence = value;
    return this;
  }

  private boolean hasPresence() {
    return presenceIsSet;
  }

  private EventRecord getPresence() {
    return presence;
  }

  private boolean profilePhotoIsSet;
  private Report profilePhoto = null;

  private SyncEnvelope setProfilePhoto(Report value) {
    if (value == null) {
      throw new NullPointerException();
    }
    profilePhotoIsSet = true;
    profilePhoto = value;
    return this;
  }

  private boolean hasProfilePhoto() {
    return profilePhotoIsSet;
  }

  private Report getProfilePhoto() {
    return profilePhoto;
  }

  private boolean calendarEventsIsSet;
  private ItemList calendarEvents = null;

  private SyncEnvelope setCalendarEvents(ItemList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    calendarEventsIsSet = true;
    calendarEvents = value;
    return this;
  }

  private boolean hasCalendarEvents() {
    return calendarEventsIsSet;
  }

  private ItemList getCalendarEvents() {
    return calendarEvents;
  }

  private boolean notificationsIsSet;
  private TagList notifications = null;

  private SyncEnvelope setNotifications(TagList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    notificationsIsSet = true;
    notifications = value;
    return this;
  }

  private boolean hasNotifications() {
    return notificationsIsSet;
  }

  private TagList getNotifications() {
    return notifications;
  }

  /**
   * SearchDocument and ResultSummary come from another package, imported at the top, yet they are
   * parsed, sized and written through the same calls as the local types.
   */
  private boolean clientInfoIsSet;
  private SearchDocument clientInfo = null;

  private SyncEnvelope setClientInfo(SearchDocument value) {
    if (value == null) {
      throw new NullPointerException();
    }
    clientInfoIsSet = true;
    clientInfo = value;
    return this;
  }

  private boolean hasClientInfo() {
    return clientInfoIsSet;
  }

  private SearchDocument getClientInfo() {
    return clientInfo;
  }

  private boolean preferencesIsSet;
  private PageMeta preferences = null;

  private SyncEnvelope setPreferences(PageMeta value) {
    if (value == null) {
      throw new NullPointerException();
    }
    preferencesIsSet = true;
    preferences = value;
    return this;
  }

  private boolean hasPreferences() {
    return preferencesIsSet;
  }

  private PageMeta getPreferences() {
    return preferences;
  }

  private boolean messageSetIsSet;
  private ResultSummary messageSet = null;

  private SyncEnvelope setMessageSet(ResultSummary value) {
    if (value == null) {
      throw new NullPointerException();
    }
    messageSetIsSet = true;
    messageSet = value;
    return this;
  }

  private boolean hasMessageSet() {
    return messageSetIsSet;
  }

  private ResultSummary getMessageSet() {
    return messageSet;
  }

  /**
   * -1 marks the size as not yet computed.
   */
  private int memoizedSize = -1;

  /**
   * A second call returns the stored total without walking the fields again, because only a
   * negative memoizedSize sends it to b.
   */
  @Override
  public final int a() {
    if (memoizedSize < 0) {
      // Compute the size.
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;

    // Each size term uses the field number, not the wire tag; the read tags in readFrom are these
    // numbers times 8, plus 2 for nested fields.
    if (hasVersion()) {
      size += CodedOutputStreamMicro.d(1, getVersion());
    }

    // Nested messages are sized with CodedOutputStreamMicro.d and the same field number that
    // output.b later uses for them.
    if (hasAccountInfo()) {
      size += CodedOutputStreamMicro.d(27291977, getAccountInfo());
    }

    if (hasContactList()) {
      size += CodedOutputStreamMicro.d(29169555, getContactList());
    }

    if (hasDeviceInfo()) {
      size += CodedOutputStreamMicro.d(29182730, getDeviceInfo());
    }

    if (hasSessionState()) {
      size += CodedOutputStreamMicro.d(29232517, getSessionState());
    }

    if (hasSettings()) {
      size += CodedOutputStreamMicro.d(29881090, getSettings());
    }

    if (hasStatusReport()) {
      size += CodedOutputStreamMicro.d(29915626, getStatusReport());
    }

    if (hasSyncToken()) {
      size += CodedOutputStreamMicro.d(30033994, getSyncToken());
    }

    if (hasHistoryEntry()) {
      size += CodedOutputStreamMicro.d(30094122, getHistoryEntry());
    }

    if (hasPresence()) {
      size += CodedOutputStreamMicro.d(30205564, getPresence());
    }

    if (hasProfilePhoto()) {
      size += CodedOutputStreamMicro.d(33443130, getProfilePhoto());
    }

    if (hasCalendarEvents()) {
      size += CodedOutputStreamMicro.d(34043484, getCalendarEvents());
    }

    if (hasNotifications()) {
      size += CodedOutputStreamMicro.d(35258589, getNotifications());
    }

    if (hasClientInfo()) {
      size += CodedOutputStreamMicro.d(38169365, getClientInfo());
    }

    if (hasPreferences()) {
      size += CodedOutputStreamMicro.d(39357299, getPreferences());
    }

    if (hasMessageSet()) {
      size += CodedOutputStreamMicro.d(43241755, getMessageSet());
    }

    // Stored so that later calls to a reuse it.
    memoizedSize = size;
    return size;
  }

  @Override
  public final com.google.protobuf.micro.c a(
      com.google.protobuf.micro.b_2 input) {
    return readFrom(input);
  }

  private SyncEnvelope readFrom(
      com.google.protobuf.micro.b_2 input) {
    // Tags are compared as whole ints; a nested field's tag is its number << 3 | 2, so field
    // 27291977 arrives as 218335818 (27291977 × 8 + 2).
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped; stop when they cannot be.
          if (!a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0).
        case 8: {
          setVersion(input.f());
          break;
        }
        // A new SyncDetails is filled by input.a and only then stored, so a second occurrence of
        // this tag replaces the earlier object instead of merging into it.
        case 218335818: {
          SyncDetails value = new SyncDetails();
          input.a(value);
          setAccountInfo(value);
          break;
        }
        // 233356442 = 29169555 × 8 + 2, the number used for contactList in b and the write method.
        case 233356442: {
          PlaceDetails value = new PlaceDetails();
          input.a(value);
          setContactList(value);
          break;
        }
        case 233461842: {
          KeyValue value = new KeyValue();
          input.a(value);
          setDeviceInfo(value);
          break;
        }
        case 233860138: {
          ContainerRecord value = new ContainerRecord();
          input.a(value);
          setSessionState(value);
          break;
        }
        case 239048722: {
          Document value = new Document();
          input.a(value);
          setSettings(value);
          break;
        }
        case 239325010: {
          Section value = new Section();
          input.a(value);
          setStatusReport(value);
          break;
        }
        case 240271954: {
          Itinerary value = new Itinerary();
          input.a(value);
          setSyncToken(value);
          break;
        }
        case 240752978: {
          Article value = new Article();
          input.a(value);
          setHistoryEntry(value);
          break;
        }
        case 241644514: {
          EventRecord value = new EventRecord();
          input.a(value);
          setPresence(value);
          break;
        }
        // 267545042 = 33443130 × 8 + 2, matching the profilePhoto number in b and the write
        // method.
        case 267545042: {
          Report value = new Report();
          input.a(value);
          setProfilePhoto(value);
          break;
        }
        case 272347874: {
          ItemList value = new ItemList();
          input.a(value);
          setCalendarEvents(value);
          break;
        }
        case 282068714: {
          TagList value = new TagList();
          input.a(value);
          setNotifications(value);
          break;
        }
        // 305354922 = 38169365 × 8 + 2, the clientInfo number.
        case 305354922: {
          SearchDocument value = new SearchDocument();
          input.a(value);
          setClientInfo(value);
          break;
        }
        case 314858394: {
          PageMeta value = new PageMeta();
          input.a(value);
          setPreferences(value);
          break;
        }
        // 345934042 = 43241755 × 8 + 2, the largest field number handled; any tag not listed here
        // falls to the default branch.
        case 345934042: {
          ResultSummary value = new ResultSummary();
          input.a(value);
          setMessageSet(value);
          break;
        }
      }
    }
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException {
    // Fields are written in ascending field number, with the same has checks and the same order b
    // uses to count them.
    if (hasVersion()) {
      output.a(1, getVersion());
    }

    // Nested values go through output.b while the int version uses output.a, mirroring the two
    // kinds of d call in b.
    if (hasAccountInfo()) {
      output.b(27291977, getAccountInfo());
    }

    if (hasContactList()) {
      output.b(29169555, getContactList());
    }

    if (hasDeviceInfo()) {
      output.b(29182730, getDeviceInfo());
    }

    if (hasSessionState()) {
      output.b(29232517, getSessionState());
    }

    if (hasSettings()) {
      output.b(29881090, getSettings());
    }

    if (hasStatusReport()) {
      output.b(29915626, getStatusReport());
    }

    if (hasSyncToken()) {
      output.b(30033994, getSyncToken());
    }

    if (hasHistoryEntry()) {
      output.b(30094122, getHistoryEntry());
    }

    if (hasPresence()) {
      output.b(30205564, getPresence());
    }

    if (hasProfilePhoto()) {
      output.b(33443130, getProfilePhoto());
    }

    if (hasCalendarEvents()) {
      output.b(34043484, getCalendarEvents());
    }

    if (hasNotifications()) {
      output.b(35258589, getNotifications());
    }

    if (hasClientInfo()) {
      output.b(38169365, getClientInfo());
    }

    if (hasPreferences()) {
      output.b(39357299, getPreferences());
    }

    // Last field written; adding a field means adding its size term in b, its tag case in readFrom
    // and its write here.
    if (hasMessageSet()) {
      output.b(43241755, getMessageSet());
    }
  }
}
