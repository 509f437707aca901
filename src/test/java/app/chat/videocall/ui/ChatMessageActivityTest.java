package app.chat.videocall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.event2.AfterCallAction;
import api.ChatApi;
import api.UserApi;
import app.chat.session3.ChatMessageFragment;
import app.chat.session3.GiftPanelFragment;
import app.client.ApiClient;
import app.diagnostics.MmkvStore;
import app.eventbus.AppEventBus;
import app.match.notify.PayActivity;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;
import app.notification.NimBootstrap;
import app.text.StringDecoder;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;
import chat.attachment.CallAttachment2;
import chat.attachment.GiftMsgAttachment;
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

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

import testsupport.ImUser;

/**
 * The chat screen as the app opens it (ChatMessageLauncher.start with the peer's account), signed
 * in to the IM (whose server the IM link's replacement plays on this machine): the screen
 * resolves the login session's fake-call trigger through Koin, puts the chat fragment in its
 * container and the input bar under the message list; a text typed and sent through the bar's own
 * send button, or a picture picked through its camera button, goes to the peer and shows as sent
 * unless the chat is unpaid, which opens the recharge page instead; a gift sent from the gift
 * panel (the server's balance covering it) shows as a sent gift message and plays its effect;
 * the send button stays off
 * for an empty text; a message that failed (sent while logged out) is sent again by its failure
 * mark. The title's arrow closes the screen and its report entry opens the report dialog.
 */
@RunWith(KotlinInSandboxRunner.class)
public class ChatMessageActivityTest {

    /** The review build's flag that makes every chat free (true when never written). */
    private static final String REVIEW_FLAG = StringDecoder.decode("fir$st_%rev&iew'_si(nce)_3_*0_1");

    /** The argument the chat fragments read the peer's account from. */
    private static final String ACCOUNT = StringDecoder.decode("acc$oun%t");

    @Before
    public void imSignedIn() {
        // As the IM login starts the SDK when it finds it not started (NimLoginManager).
        NimBootstrap.init(DatingApplication.instance, true);
        assertEquals(200, ImUser.signIn(ME, "im-token-1"));
    }

    /** The signed-in user's IM account. */
    private static final String ME = "100200";

    /** The intent the app starts the chat with the peer by. */
    private static Intent chatWith(String peer) {
        Application app = ApplicationProvider.getApplicationContext();
        ChatMessageActivity.ChatMessageLauncher.start(app, peer, null);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @After
    public void reviewFlagAsAFreshInstallReadsItAndImSignedOut() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ImUser.signOut();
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

    /**
     * The one message of the list, once its send has ended with the status and its row shows it
     * (at most 5 s): the IM sets the status on its own thread before it posts the change that
     * rebinds the row.
     */
    private static IMMessage sent(ChatMessageActivity screen, MsgStatusEnum status) {
        ImUser.await(() -> messageList(screen).size() == 1 && messageList(screen).get(0).getStatus() == status
                && rowShows(screen, status));
        assertEquals(1, messageList(screen).size());
        return messageList(screen).get(0);
    }

    /** Whether the first row shows the status: its spinner while sending, its failure mark once failed. */
    private static boolean rowShows(ChatMessageActivity screen, MsgStatusEnum status) {
        MsgAdapter.Holder row = (MsgAdapter.Holder) messages(screen).getMessageListView().findViewHolderForAdapterPosition(0);
        return row != null
                && ((View) ReflectionHelpers.getField(row.getBase(), "progressBar")).getVisibility() == (status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE)
                && ((View) ReflectionHelpers.getField(row.getBase(), "alertButton")).getVisibility() == (status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    /** The message shows as sent in its row (no spinner, no failure mark) and stays in the store. */
    private static void assertShownAsSent(ChatMessageActivity screen, IMMessage sent) {
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        MsgAdapter.Holder row = (MsgAdapter.Holder) messages(screen).getMessageListView().findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(row.getBase(), "progressBar")).getVisibility());
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(row.getBase(), "alertButton")).getVisibility());
        List<IMMessage> stored = NimHelper.INSTANCE.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(sent.getUuid()));
        assertEquals(MsgStatusEnum.success, stored.get(0).getStatus());
        assertTrue(stored.get(0).getServerId() > 0);
    }

    @Test
    public void anEmptyTextLeavesTheSendButtonOff() {
        ChatMessageActivity screen = open("10001");
        EditText input = screen.findViewById(R.id.editTextMessage);
        View send = screen.findViewById(R.id.buttonSendMessage);

        input.setText("");
        assertFalse(send.isEnabled());
        input.setText("   ");
        assertFalse(send.isEnabled());
        input.setText("hi");
        assertTrue(send.isEnabled());
    }

    @Test
    public void aTypedTextGoesToThePeerAndShowsAsSent() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ChatMessageActivity screen = open("10001");
        assertFalse(screen.isFinishing());
        EditText input = screen.findViewById(R.id.editTextMessage);
        input.setText("hello there");

        screen.findViewById(R.id.buttonSendMessage).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", input.getText().toString());
        IMMessage sent = sent(screen, MsgStatusEnum.success);
        assertEquals(MsgTypeEnum.text, sent.getMsgType());
        assertEquals("10001", sent.getSessionId());
        assertEquals(ME, sent.getFromAccount());
        assertEquals("hello there", sent.getContent());
        assertShownAsSent(screen, sent);
    }

    @Test
    public void aPickedPictureGoesToThePeerAndShowsAsSent() throws Exception {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        ChatMessageActivity screen = open("10001");
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // The camera button offers the gallery; the picture selector hands back the picked one.
        screen.findViewById(R.id.buttonCamera).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAtlas).performClick();
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(
                new LocalMedia(0L, picture.getPath(), "image/jpeg"))));
        IMMessage sent = sent(screen, MsgStatusEnum.success);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        assertEquals("10001", sent.getSessionId());
        assertShownAsSent(screen, sent);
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
        // Sent while logged out: the link is closed, so the send fails.
        ImUser.signOut();
        EditText input = screen.findViewById(R.id.editTextMessage);
        input.setText("hello again");
        screen.findViewById(R.id.buttonSendMessage).performClick();
        IMMessage failed = sent(screen, MsgStatusEnum.fail);
        assertEquals(MsgStatusEnum.fail, failed.getStatus());
        MsgAdapter.Holder row = (MsgAdapter.Holder) messages(screen).getMessageListView().findViewHolderForAdapterPosition(0);
        View failureMark = ReflectionHelpers.getField(row.getBase(), "alertButton");
        assertEquals(View.VISIBLE, failureMark.getVisibility());

        // Signed in again, the mark sends the same message again, and this time it goes.
        assertEquals(200, ImUser.signIn(ME, "im-token-1"));
        failureMark.performClick();
        IMMessage resent = sent(screen, MsgStatusEnum.success);
        assertTrue(resent.isTheSame(failed));
        assertShownAsSent(screen, resent);
    }

    /** The message that the call on channel ended (action 3), as the call's sides send it to the chat. */
    private static IMMessage callEnded(String peer, String channel) {
        CallAttachment2 call = new CallAttachment2();
        call.setFromCall(3, new CallUser(peer, null, null, 0, null, 0, null), new RoomInfo(channel), null);
        return MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, call);
    }

    @Test
    public void anotherEndOfACallTheChatShowsTwiceIsLeftOut() {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        MsgService store = NimHelper.INSTANCE.getService(MsgService.class);
        // The chat's history, kept before the chat opens: two ends of the call on channel c-1.
        store.saveMessageToLocal(callEnded("10005", "c-1"), false);
        store.saveMessageToLocal(callEnded("10005", "c-1"), false);
        ChatMessageActivity screen = open("10005");
        store.saveMessageToLocal(MessageBuilder.createTextMessage("10005", SessionTypeEnum.P2P, "hi"), true);
        // The chat opens on its history, both ends of the call, and the text comes in after them.
        ImUser.await(() -> messageList(screen).size() == 3);
        assertEquals(3, messageList(screen).size());

        // One more end of that call comes in: it is not shown again.
        store.saveMessageToLocal(callEnded("10005", "c-1"), true);
        ShadowLooper.idleMainLooper();
        assertEquals(3, messageList(screen).size());
    }

    /**
     * The backend for the gift panel, on this machine: the chat's gifts (one lucky gift with an MP4
     * effect, effect and icon here too), the balance (100 coins) and the gift send, as the app's APIs read them;
     * the paths asked for go to requests. The APIs are set back when the server closes.
     */
    private static AutoCloseable giftBackend(List<String> requests) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String body = path.equals("/gift/list_v2") ? "{\"status\":1,\"data\":{\"group_list\":[\"hot\"],\"list\":[{\"gift_id\":\"rose\","
                    + "\"gift_name\":\"Rose\",\"coins\":10,\"display_coins\":10,\"gift_group\":\"hot\",\"gift_type\":\"gift_lucky\","
                    + "\"animation_file_type\":\"mp4\",\"animation_file_url\":\"" + base + "fx/rose.mp4\",\"icon_url\":\"" + base + "fx/rose.png\"}]}}"
                    : path.equals("/user/access_coins") ? "{\"status\":1,\"data\":{\"display_coins\":100}}"
                    : path.equals("/gift/batch_give") ? "{\"status\":1,\"data\":{\"display_coins\":90}}"
                    : path.startsWith("/fx/") ? "media " + path : "{\"status\":0,\"msg\":\"no\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        ApiClient client = new ApiClient(base);
        client.callAdapterFactories.add(new FlowCallAdapterFactory());
        client.callAdapterFactories.add(new ResultCallAdapterFactory());
        // The service cache keeps its APIs weakly: these are held until the server closes.
        Map<Class<?>, Object> apis = Map.of(UserApi.class, client.create(UserApi.class), ChatApi.class, client.create(ChatApi.class));
        Map<Class<?>, Object> previous = new HashMap<>();
        synchronized (ServiceCache.serviceInstances) {
            apis.forEach((type, api) -> previous.put(type, ServiceCache.serviceInstances.put(type, new WeakReference<>(api))));
        }
        return () -> {
            synchronized (ServiceCache.serviceInstances) {
                for (Class<?> type : apis.keySet()) {
                    if (previous.get(type) != null) {
                        ServiceCache.serviceInstances.put(type, previous.get(type));
                    } else {
                        ServiceCache.serviceInstances.remove(type);
                    }
                }
            }
            server.stop(0);
        };
    }

    @Test
    public void aGiftSentFromTheGiftPanelShowsAsASentGiftMessageAndPlaysItsEffect() throws Exception {
        MmkvStore.INSTANCE.putBoolean(REVIEW_FLAG, true);
        List<String> requests = new CopyOnWriteArrayList<>();
        try (AutoCloseable backend = giftBackend(requests)) {
            ChatMessageActivity screen = open("10001");
            // The gift button opens the gift panel, which loads the chat's gifts and the balance.
            screen.findViewById(R.id.buttonGift).performClick();
            ShadowLooper.idleMainLooper();
            GiftPanelFragment panel = (GiftPanelFragment) screen.presenter.getChildFragmentManager()
                    .findFragmentByTag(StringDecoder.decode("gif$t_f%rag"));
            ImUser.await(() -> "100".contentEquals(((TextView) panel.requireView().findViewById(R.id.tv_coin)).getText()));

            // The server's balance covers the rose: it is sent to the peer and its message shows as sent.
            panel.requireView().findViewById(R.id.tv_send).performClick();
            IMMessage sent = sent(screen, MsgStatusEnum.success);
            assertEquals(MsgTypeEnum.custom, sent.getMsgType());
            assertEquals("10001", sent.getSessionId());
            GiftMsgAttachment gift = (GiftMsgAttachment) sent.getAttachment();
            assertEquals("rose", gift.getGiftId());
            assertEquals("10001", gift.getTargetUid());
            assertEquals("gift_lucky", gift.getGiftType());
            assertShownAsSent(screen, sent);
            // Its effect plays over the chat (the effect player fetches the gift's MP4 to play it).
            ImUser.await(() -> requests.contains("/fx/rose.mp4"));
            assertTrue(requests.toString(), requests.indexOf("/user/access_coins") < requests.indexOf("/gift/batch_give")
                    && requests.indexOf("/gift/batch_give") < requests.indexOf("/fx/rose.mp4"));
        }
    }
}
