package chat.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.json.JsonObject2;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat line sent during a call and a gift message: each packed by its attachment and read
 * through the IM attachment parser, as the IM SDK hands it over.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAttachmentTest {

    private final CustomAttachParser parser = new CustomAttachParser();

    @Test
    public void aCallChatMessageSurvivesTheMessageRoundTrip() throws Exception {
        String avatar = "https://cdn.example/a b.png?s=1&t=2";
        ChatAttachment sent = new ChatAttachment();
        sent.setFromCall(11, "hi", new CallUser("u7", "Cy", URLEncoder.encode(avatar, "UTF-8"), 0, "F", 23, "Oslo"),
                new RoomInfo("ch3"), null);

        ChatAttachment read = (ChatAttachment) parser.parse(sent.toJson(false));
        assertEquals(11, read.getAction());
        assertEquals("u7", read.getUserUid());
        assertTrue(read.isFemale());
        assertEquals("ch3", read.getRoomInfo().getChannelId());
        JsonObject2 back = read.toMap();
        assertEquals(23, back.getInt("age"));
        assertEquals(avatar, back.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_a%vat&ar")));
    }

    @Test
    public void aGiftMessagePackedAgainKeepsItsLuckyGiftWinList() {
        JsonObject2 data = new GiftMsgAttachment(7).toMap();
        data.put(StringDecoder.AppUtils.stripNoiseChars("luc$ky_%gif&t_w'on_(lis)t"), "[{\"gift_amount\":40}]");
        GiftMsgAttachment received = (GiftMsgAttachment) parser.parse(
                new JsonObject2().putValue(7, "type").putValue(data, "data").toJsonString());

        GiftMsgAttachment again = (GiftMsgAttachment) parser.parse(received.toJson(false));
        assertEquals(40, again.getLuckyGiftWonList().get(0).getGiftAmount());
    }
}
