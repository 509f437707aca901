package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.chat.filter.MessageFilter;
import app.chat.message.AiEndTipsViewHolder;
import app.chat.message.PaidMessageViewHolder;
import app.chat.message.TipMessageViewHolder;
import app.chat.session.MessageSender;
import app.json.JsonObject2;
import app.notification.NimBootstrap;
import app.text.StringDecoder;
import app.extra.ExtraKey;
import app.extra.SayHiSource;

import chat.attachment.BaseAttachment;
import chat.attachment.CallAttachment;
import chat.attachment.CustomAttachParser;
import chat.attachment.HintAttachment;
import chat.attachment.UnknownAttachment;

import chat.beltevik.videocall.DatingApplication;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ImUser;

/**
 * The IM chat: a text message sent as the chat input sends it (MessageSender over the IM SDK,
 * signed in, whose server the IM link's replacement plays: the send is acknowledged), and the
 * custom-attachment parser that turns the wire JSON of custom messages into the app's attachments.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageTest {

    @After
    public void imSignedOut() {
        ImUser.signOut();
    }

    @Test
    public void sendingATextTagsSayHiKeepsOtherExtrasAndSendsIt() {
        NimBootstrap.init(DatingApplication.instance, true);
        assertEquals(200, ImUser.signIn("100200", "im-token-1"));
        IMMessage plain = MessageBuilder.createTextMessage("peer1", SessionTypeEnum.P2P, "hello");
        MessageSender.send(plain, false, false, null);
        assertEquals(MsgTypeEnum.text, plain.getMsgType());
        assertEquals("hello", plain.getContent());
        assertEquals("peer1", plain.getSessionId());
        ImUser.await(() -> plain.getStatus() == MsgStatusEnum.success);
        assertEquals(MsgStatusEnum.success, plain.getStatus());
        assertNull(plain.getRemoteExtension());

        IMMessage hi = MessageBuilder.createTextMessage("peer1", SessionTypeEnum.P2P, "hi");
        Map<String, Object> ext = new HashMap<>();
        ext.put("other", "kept");
        hi.setRemoteExtension(ext);
        MessageSender.send(hi, false, true, null);
        Map<String, Object> sent = hi.getRemoteExtension();
        assertEquals(SayHiSource.FromSayHi.getValue(), sent.get(ExtraKey.KeyFrom.getValue()));
        assertEquals("kept", sent.get("other"));

        IMMessage first = MessageBuilder.createTextMessage("peer2", SessionTypeEnum.P2P, "hey");
        MessageSender.send(first, false, true, null);
        assertEquals(SayHiSource.FromSayHi.getValue(),
                first.getRemoteExtension().get(ExtraKey.KeyFrom.getValue()));
    }

    @Test
    public void everyCustomTypeParsesToAnAttachmentThatWritesTheSameType() throws Exception {
        CustomAttachParser parser = new CustomAttachParser();
        for (int type = 1; type <= 22; type++) {
            MsgAttachment attachment = parser.parse("{\"type\":" + type + ",\"data\":{}}");
            assertNotNull("type " + type, attachment);
            assertEquals("type " + type, type, ((BaseAttachment) attachment).type);
            assertEquals("type " + type, type, new JSONObject(attachment.toJson(false)).getInt("type"));
        }
    }

    @Test
    public void hintDataUnknownTypesAndBrokenJson() {
        CustomAttachParser parser = new CustomAttachParser();
        HintAttachment hint = (HintAttachment) parser.parse("{\"type\":18,\"data\":{\"hint_msg\":\"be kind\"}}");
        assertEquals("be kind", hint.getHintMsg());
        assertEquals("be kind", hint.getPreview());
        HintAttachment again = (HintAttachment) parser.parse(hint.toJson(false));
        assertEquals("be kind", again.getHintMsg());

        MsgAttachment unknown = parser.parse("{\"type\":99,\"unsupport_tips\":\"update the app\"}");
        assertTrue(unknown instanceof UnknownAttachment);

        assertNull(parser.parse("not json"));
    }

    private static IMMessage custom(String json) {
        return MessageBuilder.createCustomMessage("peer1", SessionTypeEnum.P2P, new CustomAttachParser().parse(json));
    }

    private static String callJson(int action, int fromService) {
        JsonObject2 data = new JsonObject2();
        data.put(StringDecoder.decode("act$ion"), action);
        data.put(StringDecoder.decode("fro$m_s%erv&ice"), fromService);
        JsonObject2 root = new JsonObject2();
        root.put(StringDecoder.decode("typ$e"), 4);
        root.put(StringDecoder.decode("dat$a"), data);
        return root.toJsonString();
    }

    @Test
    public void messageListHidesCallSignallingButKeepsEndedOrServiceCalls() {
        MessageFilter filter = MessageFilter.INSTANCE;
        assertFalse(filter.isValid(custom(callJson(1, 0))));
        assertTrue(filter.isValid(custom(callJson(3, 0))));
        assertTrue(filter.isValid(custom(callJson(1, 1))));
        // A call attachment written and parsed again keeps its action and service flag.
        CallAttachment ended = (CallAttachment) custom(callJson(3, 1)).getAttachment();
        CallAttachment again = (CallAttachment) new CustomAttachParser().parse(ended.toJson(false));
        assertEquals(3, again.getAction());
        assertTrue(again.isFromService());
        assertFalse(filter.isValid(custom("{\"type\":5,\"data\":{}}")));
        assertFalse(filter.isValid(custom("{\"type\":6,\"data\":{}}")));
        assertTrue(filter.isValid(custom("{\"type\":3,\"data\":{}}")));
        assertTrue(filter.isValid(MessageBuilder.createTextMessage("peer1", SessionTypeEnum.P2P, "hi")));
    }

    @Test
    public void messageListRowsFollowTheHoldersTheImStartupRegisters() {
        NimBootstrap.initUIKit();
        assertEquals(MsgViewHolderText.class, MsgViewHolderFactory.getViewHolderByType(
                MessageBuilder.createTextMessage("peer1", SessionTypeEnum.P2P, "hi")));
        assertEquals(TipMessageViewHolder.class, MsgViewHolderFactory.getViewHolderByType(
                MessageBuilder.createTipMessage("peer1", SessionTypeEnum.P2P)));
        assertEquals(AiEndTipsViewHolder.class,
                MsgViewHolderFactory.getViewHolderByType(custom("{\"type\":18,\"data\":{}}")));
        assertEquals(PaidMessageViewHolder.class,
                MsgViewHolderFactory.getViewHolderByType(custom("{\"type\":3,\"data\":{}}")));
        assertEquals(MsgViewHolderUnknown.class,
                MsgViewHolderFactory.getViewHolderByType(custom("{\"type\":99}")));
        // An attachment with no holder of its own shows as text (the base attachment's holder).
        assertEquals(MsgViewHolderText.class,
                MsgViewHolderFactory.getViewHolderByType(custom("{\"type\":22,\"data\":{}}")));
    }
}
