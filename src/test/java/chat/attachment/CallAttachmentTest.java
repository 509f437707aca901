package chat.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.avatar3.CallScene;
import app.avatar3.CallType;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;
import chat.beltevik.videocall.lib_commons.model.Transfer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The call record that goes into the chat as a message: packed by the call's attachment and read
 * back through the IM attachment parser, as the IM SDK hands it over.
 */
@RunWith(RobolectricTestRunner.class)
public class CallAttachmentTest {

    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void aCallRecordSurvivesTheMessageRoundTrip() {
        CallAttachment sent = new CallAttachment();
        CallExtraInfo extra = new CallExtraInfo(CallType.VIDEO, CallScene.CallBack, "ext1", null, 0,
                new Transfer("caller", "anchor", "agent", "Ann", "a.png"), null, null, false, false,
                null, 0, null, null, 0xFFC0, null);
        sent.setCallInfo(2, new CallUser("u1", "Bo", "b.png", 1, "1", 20, ""), new RoomInfo("ch9"), extra);
        sent.setReason("hangup");

        CallAttachment read = (CallAttachment) parser.parse(sent.toJson(false));
        assertEquals(2, read.getAction());
        assertEquals("ch9", read.getRoomInfo().getChannelId());
        CallExtraInfo back = read.getCallExtraInfo();
        assertEquals(CallType.VIDEO, back.getCallType());
        assertEquals(CallScene.CallBack, back.getCallScene());
        assertEquals("ext1", back.getExt());
        assertEquals("agent", back.getTransfer().getAgentId());
        assertTrue(read.hasAgent());
        assertTrue(read.isHangUp());
        assertTrue(read.getPreview().startsWith("[") && read.getPreview().endsWith("]"));
    }

    @Test
    public void missingFieldsTakeTheirDefaults() {
        CallAttachment read = (CallAttachment) parser.parse("{\"type\":4,\"data\":{\"reason\":\"busy\",\"agent_id\":\"\"}}");
        assertEquals(1, read.getAction());
        assertEquals(0, read.getDuration());
        assertNull(read.getRoomInfo());
        assertEquals(CallType.UNKNOWN, read.getCallExtraInfo().getCallType());
        assertEquals(CallScene.Normal, read.getCallExtraInfo().getCallScene());
        assertFalse(read.isHangUp());
        assertFalse(read.hasAgent());
        assertFalse(read.isFromService());
    }

    @Test
    public void theBillKeepsItsDurationAndLeavesOutAnEmptyExtra() {
        CallBillAttachment bill = (CallBillAttachment) parser.parse("{\"type\":1,\"data\":{\"duration\":125,\"ext\":\"\"}}");
        assertEquals("{\"type\":1,\"data\":{\"duration\":125}}", bill.toJson(false));
    }
}
