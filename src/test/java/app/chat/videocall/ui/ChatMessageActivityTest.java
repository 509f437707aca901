package app.chat.videocall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.event2.AfterCallAction;
import app.chat.session3.ChatMessageFragment;
import app.diagnostics.MmkvStore;
import app.eventbus.AppEventBus;
import app.match.notify.PayActivity;
import app.notification.NimBootstrap;
import app.text.StringDecoder;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The chat screen as the app opens it (ChatMessageLauncher.start with the peer's account): the
 * screen resolves the login session's fake-call trigger through Koin, puts the chat fragment in
 * its container and the input bar under the message list; a text typed and sent through the
 * bar's own send button goes out over the IM stand-in (no server: the send fails) unless the chat
 * is unpaid, which opens the recharge page instead; a failed message's failure mark sends it
 * again. The title's arrow closes the screen and its report entry opens the report dialog.
 */
@RunWith(KotlinInSandboxRunner.class)
public class ChatMessageActivityTest {

    /** The review build's flag that makes every chat free (true when never written). */
    private static final String REVIEW_FLAG = StringDecoder.decode("fir$st_%rev&iew'_si(nce)_3_*0_1");

    /** The argument the chat fragments read the peer's account from. */
    private static final String ACCOUNT = StringDecoder.decode("acc$oun%t");

    @Before
    public void imStarted() {
        // As the IM login starts the SDK when it finds it not started (NimLoginManager).
        NimBootstrap.init(DatingApplication.instance, true);
    }

    /** The intent the app starts the chat with the peer by. */
    private static Intent chatWith(String peer) {
        Application app = ApplicationProvider.getApplicationContext();
        ChatMessageActivity.ChatMessageLauncher.start(app, peer, null);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @After
    public void reviewFlagAsAFreshInstallReadsIt() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
    }

    private static ChatMessageActivity open(String peer) {
        return open(Robolectric.buildActivity(ChatMessageActivity.class, chatWith(peer)));
    }

    private static ChatMessageActivity open(ActivityController<ChatMessageActivity> controller) {
        ChatMessageActivity screen = controller.setup().get();
        // Under Robolectric only: the screen's language resources (WebViewResources, made with
        // the public Resources constructor) load framework drawable classes through the JVM's
        // system class loader, which is outside the test sandbox (on a device it holds the
        // framework); the message rows' progress spinner needs one. Point them at the sandbox.
        Resources resources = screen.getResources();
        ReflectionHelpers.setField(resources, "mClassLoader", ChatMessageActivityTest.class.getClassLoader());
        ReflectionHelpers.setField(resources, "mDrawableInflater", null);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static ChatMessageFragment messages(ChatMessageActivity screen) {
        return (ChatMessageFragment) screen.presenter.getChildFragmentManager().getFragments().get(0);
    }

    private static List<IMMessage> messageList(ChatMessageActivity screen) {
        return messages(screen).messageListPanel.getMsgList();
    }

    @Test
    public void aTypedTextGoesToThePeerThroughTheSendButtonAndClearsTheInput() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ChatMessageActivity screen = open("10001");
        assertFalse(screen.isFinishing());
        EditText input = screen.findViewById(R.id.editTextMessage);
        View send = screen.findViewById(R.id.buttonSendMessage);

        // Blanks alone leave the send button off.
        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("hello there");
        assertTrue(send.isEnabled());

        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());
        List<IMMessage> list = messageList(screen);
        assertEquals(1, list.size());
        IMMessage sent = list.get(0);
        assertEquals(MsgTypeEnum.text, sent.getMsgType());
        assertEquals("10001", sent.getSessionId());
        assertEquals("hello there", sent.getContent());
        // No IM server here: the message stays in the list as failed.
        assertEquals(MsgStatusEnum.fail, sent.getStatus());
    }

    @Test
    public void withoutTheImSdkStartedTheChatAsksToTryAgainAndCloses() {
        NimBootstrap.sdkInitialized = false;
        ChatMessageActivity screen = open("10001");
        assertTrue(screen.isFinishing());
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.try_again_later)));
    }

    @Test
    public void anUnpaidChatOpensTheRechargePageAndKeepsTheText() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, false);
        ChatMessageActivity screen = open("10002");
        EditText input = screen.findViewById(R.id.editTextMessage);
        input.setText("hello there");

        screen.findViewById(R.id.buttonSendMessage).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello there", input.getText().toString());
        assertTrue(messageList(screen).isEmpty());
    }

    @Test
    public void startingAChatWithAnotherPeerWhileOneIsOpenSwitchesTheOpenScreen() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ActivityController<ChatMessageActivity> controller =
                Robolectric.buildActivity(ChatMessageActivity.class, chatWith("10001"));
        ChatMessageActivity screen = open(controller);
        ChatMessageFragment first = messages(screen);
        assertEquals("10001", first.getArguments().getString(ACCOUNT));

        // The launcher's single-top start hands the open screen the new intent.
        controller.newIntent(chatWith("10003"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
        ChatMessageFragment second = messages(screen);
        assertNotSame(first, second);
        assertEquals("10003", second.getArguments().getString(ACCOUNT));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theTitleReportsAndClosesButBackEventsOfOtherChatTypesLeaveItOpen() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ChatMessageActivity screen = open("10001");
        ChatTitleView title = screen.presenter.titleView;

        // The chat dialog of a live room closing does not close this screen.
        AppEventBus.post(new AfterCallAction.BackPressEvent(new ChatScreenType.LiveDialog(1)));
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());

        title.reportView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report != null && report.isShowing());
        assertFalse(screen.isFinishing());

        title.backView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedMessagesFailureMarkSendsItAgain() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ChatMessageActivity screen = open("10001");
        EditText input = screen.findViewById(R.id.editTextMessage);
        input.setText("hello again");
        screen.findViewById(R.id.buttonSendMessage).performClick();
        ShadowLooper.idleMainLooper();
        IMMessage failed = messageList(screen).get(0);
        assertEquals(MsgStatusEnum.fail, failed.getStatus());
        RecyclerView list = messages(screen).getMessageListView();
        MsgAdapter.Holder row = (MsgAdapter.Holder) list.findViewHolderForAdapterPosition(0);
        View failureMark = ReflectionHelpers.getField(row.getBase(), "alertButton");
        assertEquals(View.VISIBLE, failureMark.getVisibility());

        // The sends the IM stand-in is handed: the message and its resend flag.
        Map<Class<?>, Object> services = ReflectionHelpers.getStaticField(NimHelper.class, "services");
        MsgService standIn = NimHelper.INSTANCE.getService(MsgService.class);
        List<Object[]> sends = new ArrayList<>();
        services.put(MsgService.class, Proxy.newProxyInstance(MsgService.class.getClassLoader(),
                new Class<?>[]{MsgService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendMessage")) {
                        sends.add(args);
                    }
                    return method.invoke(standIn, args);
                }));
        try {
            failureMark.performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            services.put(MsgService.class, standIn);
        }
        // Sent again as a resend of the same message; no IM server here, so it fails again.
        assertEquals(1, sends.size());
        assertTrue(((IMMessage) sends.get(0)[0]).isTheSame(failed));
        assertEquals(true, sends.get(0)[1]);
        assertEquals(1, messageList(screen).size());
        assertEquals(MsgStatusEnum.fail, messageList(screen).get(0).getStatus());
    }
}
