/*
 * Tests the generated Glass timeline messages through the protobuf runtime. TimelineItem,
 * SyncResponse and C2DMRegistrationRequest must round trip to equal fields and identical bytes. It
 * also covers merging of concatenated encodings, keeping enum numbers that have no constant, the
 * required-field checks on SyncResponse and SyncRequest, and the number-to-constant maps of
 * several enums. item() builds the full TimelineItem that two tests share.
 */
package com.google.googlex.glass.common.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class TimelineMessagesTest {

  /**
   * Joins byte arrays end to end; parsing the join merges the messages in order, as protobuf does
   * for concatenated encodings.
   */
  private static byte[] concat(byte[]... parts) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      out.write(part, 0, part.length);
    }
    return out.toByteArray();
  }

  /**
   * Sets fields of many kinds for the checks: scalars, a negative pin score, a non-ASCII display
   * name, repeated strings and messages, enums, and sub-messages two levels deep.
   */
  private static TimelineItem item() {
    return TimelineItem.newBuilder()
        .setId("item-1")
        .setCreationTime(1357000000000L)
        .setPinScore(-3)
        .setText("Lunch at noon")
        .addAllHtmlPage(Arrays.asList("<p>one</p>", "<p>two</p>"))
        .setCreator(Entity.newBuilder()
            .setId("ann")
            .setDisplayName("Ann \u00c9")
            .setType(Type.GROUP)
            .addImageUrl("http://img/ann.png")
            .addImageUrl("http://img/ann2.png")
            .setPriority(Priority.newBuilder().setGlasswareAffinity(7).build())
            .build())
        .addShareTarget(Entity.newBuilder().setId("bob").build())
        .addMenuItem(MenuItem.newBuilder()
            .setAction(MenuItem.Action.REPLY)
            .addValue(MenuValue.newBuilder()
                .setState(MenuItem.State.PENDING)
                .setDisplayName("Sending")
                .build())
            .build())
        .addMenuItem(MenuItem.newBuilder().setAction(MenuItem.Action.DELETE).build())
        .setLocation(Location.newBuilder()
            .setLatitude(37.422)
            .setLongitude(-122.084)
            .setDisplayName("Office")
            .build())
        .setCloudSyncStatus(TimelineItem$SyncStatus.SYNCED)
        .setNotification(NotificationConfig.newBuilder()
            .setLevel(NotificationConfig$Level.DEFAULT)
            .setDeliveryTime(99L)
            .build())
        .build();
  }

  @Test
  public void timelineItemWithEntityMenuItemsAndLocationRoundTrips() throws Exception {
    TimelineItem item = item();

    // Parsing the item's own bytes must give back each field set in item(), checked one by one
    // below.
    TimelineItem parsed = TimelineItem.parseFrom(item.toByteArray());

    assertEquals("item-1", parsed.getId());
    assertEquals(1357000000000L, parsed.getCreationTime());
    assertEquals(-3, parsed.getPinScore());
    assertEquals("Lunch at noon", parsed.getText());
    assertEquals(Arrays.asList("<p>one</p>", "<p>two</p>"), parsed.getHtmlPageList());
    Entity creator = parsed.getCreator();
    assertEquals("ann", creator.getId());
    assertEquals("Ann \u00c9", creator.getDisplayName());
    assertEquals(Type.GROUP, creator.getType());
    assertEquals(2, creator.getImageUrlCount());
    assertEquals("http://img/ann2.png", creator.getImageUrl(1));
    assertEquals(7, creator.getPriority().getGlasswareAffinity());
    // Fields never set report false from their has method, so email, icon URL and companion sync
    // status are checked as absent rather than empty.
    assertFalse(creator.hasEmail());
    assertEquals("bob", parsed.getShareTarget(0).getId());
    assertEquals(2, parsed.getMenuItemCount());
    assertEquals(MenuItem.Action.REPLY, parsed.getMenuItem(0).getAction());
    MenuValue value = parsed.getMenuItem(0).getValue(0);
    assertEquals(MenuItem.State.PENDING, value.getState());
    assertEquals("Sending", value.getDisplayName());
    assertFalse(value.hasIconUrl());
    assertEquals(MenuItem.Action.DELETE, parsed.getMenuItem(1).getAction());
    assertEquals(37.422, parsed.getLocation().getLatitude(), 0);
    assertEquals(-122.084, parsed.getLocation().getLongitude(), 0);
    assertEquals("Office", parsed.getLocation().getDisplayName());
    assertEquals(TimelineItem$SyncStatus.SYNCED, parsed.getCloudSyncStatus());
    assertTrue(parsed.hasNotification());
    assertEquals(99L, parsed.getNotification().getDeliveryTime());
    assertFalse(parsed.hasCompanionSyncStatus());
    // An unset enum field reads as its default constant, here NEVER.
    assertEquals(TimelineItem$SyncProtocol.NEVER, parsed.getCompanionSyncProtocol());
    // Re-encoding the parsed item must reproduce the original bytes exactly, so no field is lost
    // or moved.
    assertArrayEquals(item.toByteArray(), parsed.toByteArray());
  }

  @Test
  public void aSecondCopyMergesIntoTheFirstAndUnknownEnumsAreKept() throws Exception {
    TimelineItem second = TimelineItem.newBuilder()
        .setCreator(
            Entity.newBuilder().setEmail("ann@example.com").addImageUrl("http://img/3").build())
        .addMenuItem(MenuItem.newBuilder().setAction(MenuItem.Action.SHARE).build())
        .setLocation(Location.newBuilder().setAddress("1 Main St").build())
        .build();
    // Field 12 (cloud sync status) with 9, a number that SyncStatus does not know.
    byte[] unknownStatus = {(byte) 0x60, 0x09};

    // Joins three encodings: item(), second, then the two status bytes. Singular sub-messages
    // merge field by field and repeated fields append. So the creator keeps id ann and priority 7,
    // gains the email and ends with 2 + 1 = 3 image URLs. Menu items become 2 + 1 = 3, and the
    // location keeps Office while gaining the address.
    TimelineItem merged = TimelineItem.parseFrom(
        concat(item().toByteArray(), second.toByteArray(), unknownStatus));

    Entity creator = merged.getCreator();
    assertEquals("ann", creator.getId());
    assertEquals("ann@example.com", creator.getEmail());
    assertEquals(3, creator.getImageUrlCount());
    assertEquals(7, creator.getPriority().getGlasswareAffinity());
    assertEquals(3, merged.getMenuItemCount());
    assertEquals("Office", merged.getLocation().getDisplayName());
    assertEquals("1 Main St", merged.getLocation().getAddress());
    // The unknown status number leaves the earlier SYNCED in place and goes out again.
    assertEquals(TimelineItem$SyncStatus.SYNCED, merged.getCloudSyncStatus());
    // The unknown number is written after the known fields, so the last two bytes of the
    // re-encoding are exactly the appended status bytes.
    byte[] rewritten = merged.toByteArray();
    assertArrayEquals(unknownStatus,
        Arrays.copyOfRange(rewritten, rewritten.length - 2, rewritten.length));

    // Going through a builder keeps the unknown field too, so the copy encodes to the same bytes.
    TimelineItem copied = merged.toBuilder().build();
    assertArrayEquals(rewritten, copied.toByteArray());
  }

  @Test
  public void syncResponseWithRepeatedStringsRoundTrips() throws Exception {
    SyncResponse response = SyncResponse.newBuilder()
        .setResponseCode(SyncResponse$ResponseCode.SUCCESS)
        .addSelectedItems(TimelineItem.newBuilder().setId("new-1").build())
        .addInsertFailedItemIds("a")
        .addInsertFailedItemIds("b\u00fc")
        .addAllDeleteFailedItemIds(Arrays.asList("x", "y", "z"))
        .setSyncEndTime(1234L)
        .setSyncContinuationToken(ByteString.copyFrom(new byte[] {0, (byte) 0xff, 7}))
        .build();

    SyncResponse parsed = SyncResponse.parseFrom(response.toByteArray());

    assertEquals(SyncResponse$ResponseCode.SUCCESS, parsed.getResponseCode());
    assertEquals("new-1", parsed.getSelectedItems(0).getId());
    assertEquals(Arrays.asList("a", "b\u00fc"), parsed.getInsertFailedItemIdsList());
    // Nothing was added to the update list, so its count is zero.
    assertEquals(0, parsed.getUpdateFailedItemIdsCount());
    assertEquals(Arrays.asList("x", "y", "z"), parsed.getDeleteFailedItemIdsList());
    assertEquals(1234L, parsed.getSyncEndTime());
    assertFalse(parsed.hasSyncStartTime());
    // The token holds 0xff, which is not valid UTF-8; a bytes field must still carry it through
    // unchanged.
    assertArrayEquals(new byte[] {0, (byte) 0xff, 7},
        parsed.getSyncContinuationToken().toByteArray());
    assertArrayEquals(response.toByteArray(), parsed.toByteArray());
  }

  @Test
  public void syncMessagesRequireTheirRequiredFields() throws Exception {
    try {
      // buildPartial skips the required-field check that build makes. So the missing response code
      // only surfaces when the bytes are parsed, as InvalidProtocolBufferException.
      SyncResponse.parseFrom(SyncResponse.newBuilder().addInsertFailedItemIds("a")
          .buildPartial().toByteArray());
      fail("parsed a sync response without its response code");
    } catch (InvalidProtocolBufferException expected) {
    }
    try {
      // build itself refuses a request whose device id is unset and throws
      // UninitializedMessageException before any encoding.
      SyncRequest.newBuilder().setSupportsUserActions(true).build();
      fail("built a sync request without its device id");
    } catch (com.google.protobuf.UninitializedMessageException expected) {
    }
    // The operations carry fields that the tree does not name; they go through unchanged.
    byte[] update = {0x0a, 0x02, 'i', '7', 0x10, 0x01};
    // The update parsed from raw bytes is nested in a request and must come out of the round trip
    // byte for byte.
    SyncRequest request = SyncRequest.newBuilder()
        .setDeviceId("glass-1")
        .addUpdate(Update.PARSER.parseFrom(update))
        .build();
    SyncRequest parsed = SyncRequest.parseFrom(request.toByteArray());
    assertEquals("glass-1", parsed.getDeviceId());
    assertArrayEquals(update, parsed.getUpdate(0).toByteArray());
  }

  @Test
  public void registrationRequestWithItsNestedActionRoundTrips() throws Exception {
    // Sets the action and four other fields but not the device id. The version is negative and the
    // GSF device id needs more than 32 bits, so both long fields are checked for sign and width.
    C2DMRegistrationRequest request = C2DMRegistrationRequest.newBuilder()
        .setAction(C2DMRegistrationRequest.Action.UNREGISTER)
        .setRegistrationId("reg-42")
        .setLocale("en_US")
        .setVersion(-5L)
        .setGsfDeviceId(0x1234567890L)
        .build();

    C2DMRegistrationRequest parsed = C2DMRegistrationRequest.parseFrom(request.toByteArray());

    assertEquals(C2DMRegistrationRequest.Action.UNREGISTER, parsed.getAction());
    assertEquals("reg-42", parsed.getRegistrationId());
    assertEquals("en_US", parsed.getLocale());
    assertEquals(-5L, parsed.getVersion());
    assertEquals(0x1234567890L, parsed.getGsfDeviceId());
    assertFalse(parsed.hasDeviceId());
    assertArrayEquals(request.toByteArray(), parsed.toByteArray());

    // An action number with no constant is kept as an unknown field, and the action reads as
    // its default.
    C2DMRegistrationRequest unknown = C2DMRegistrationRequest.parseFrom(new byte[] {0x08, 0x05});
    // The 5 lands in the unknown fields. So has reports false, get falls back to REGISTER, and the
    // two bytes are written out again as read.
    assertFalse(unknown.hasAction());
    assertEquals(C2DMRegistrationRequest.Action.REGISTER, unknown.getAction());
    assertArrayEquals(new byte[] {0x08, 0x05}, unknown.toByteArray());
  }

  @Test
  public void valueMapsAnswerWithTheirOwnEnums() {
    // Each enum's value map turns a wire number into that enum's constant. The two nested
    // ResponseCode enums are looked up separately: 0 gives SUCCESS in one, and 1 gives FAIL in the
    // other.
    assertEquals(C2DMRegistrationRequest.Action.CHECK_REGISTERED,
        C2DMRegistrationRequest.Action.internalGetValueMap().findValueByNumber(2));
    assertEquals(ShareTargetResponse.ResponseCode.SUCCESS,
        ShareTargetResponse.ResponseCode.internalGetValueMap().findValueByNumber(0));
    assertEquals(AttachmentInsertResponse.ResponseCode.FAIL,
        AttachmentInsertResponse.ResponseCode.internalGetValueMap().findValueByNumber(1));
    assertEquals(ErrorCode.NETWORK_ERROR, ErrorCode.internalGetValueMap().findValueByNumber(5));
  }
}
