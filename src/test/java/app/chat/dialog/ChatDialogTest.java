package app.chat.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.session3.ChatMessageFragment;
import app.diagnostics.MmkvStore;
import app.notification.NimBootstrap;
import app.text.StringDecoder;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A live room's chat dialog opened on a peer: the chat screen it puts over its chat list gets the
 * live input bar (layout_live_message_fragment_bottom), and a text typed there goes out through
 * the bar's send button and clears the input.
 */
@RunWith(KotlinInSandboxRunner.class)
public class ChatDialogTest {

    /** The review build's flag that makes every chat free (true when never written). */
    private static final String REVIEW_FLAG = StringDecoder.decode("fir$st_%rev&iew'_si(nce)_3_*0_1");

    private ActivityController<FragmentActivity> controller;

    @Before
    public void imStarted() {
        // As the IM login starts the SDK when it finds it not started (NimLoginManager).
        NimBootstrap.init(DatingApplication.instance, true);
    }

    @After
    public void tearDown() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static ChatMessageFragment messages(Fragment parent) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof ChatMessageFragment) {
                return (ChatMessageFragment) child;
            }
            ChatMessageFragment found = messages(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aTextTypedInTheLiveInputBarIsSentAndClearsTheInput() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ChatDialog dialog = ChatDialog.Factory.show(controller.get().getSupportFragmentManager(), 0, "10001");
        ShadowLooper.idleMainLooper();

        ChatMessageFragment chat = messages(dialog);
        assertNotNull(chat);
        View root = chat.getView();
        EditText input = root.findViewById(R.id.editTextMessage);
        View send = root.findViewById(R.id.buttonSendMessage);
        assertNotNull(input);

        // Blanks alone leave the send button off.
        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("hi from the room");
        assertTrue(send.isEnabled());

        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());
        List<IMMessage> list = chat.messageListPanel.getMsgList();
        assertEquals(1, list.size());
        assertEquals(MsgTypeEnum.text, list.get(0).getMsgType());
        assertEquals("10001", list.get(0).getSessionId());
        assertEquals("hi from the room", list.get(0).getContent());
    }
}
