package app.liveroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;
import api.UserApi;
import app.account3.AccountRepository;
import app.call2.StartLiveInfo;
import app.client.ApiClient;
import app.eventbus.EventBus;
import app.eventbus.EventBusHelper;
import app.dialog5.ShareLiveRoomDialog;
import app.live.api.LiveApiService;
import app.live.model2.TaskInfo;
import app.lorderio.RoomViewModel;
import app.live4.LiveSideInfo;
import app.live4.LiveSidebarRequest;
import app.live4.NewUserPartyRoomTask;
import app.live4.NewUserPartyRoomTask2;
import app.live4.NewUserPartyRoomTaskCode;
import app.network.FlowCallAdapterFactory;
import app.network.ResultCallAdapterFactory;
import app.network.ServiceCache;
import app.text.AppUtils;

import chat.beltevik.videocall.KotlinInSandboxRunner;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.beltevik.videocall.live.repository.ILiveServiceImpl;
import chat.beltevik.videocall.live.view.UserItemView;
import chat.room.ui.GiftUiState;
import chat.room.ui.LiveRoomMainFragment;
import chat.room.ui.RoomPartyFragment;


import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import live.room.model.CallSignalCmdB;

import okio.ByteString;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.LocalRpcServer;
import testsupport.SignedInUser;

/**
 * The live room screen as the app opens it: the live service's startGame (the home and follow
 * lists' entry) builds the intent, and the screen starts with it through to its main fragment and,
 * made visible, sets up its modules (a local server stands for the backend). The room's loading
 * cover blinks without end until the stream plays (and no stream plays here), so the visible room
 * runs with Robolectric's frames paused and the clock moved on in bounded steps.
 */
@RunWith(KotlinInSandboxRunner.class)
public class LiveRoomActivityTest {

    private HttpServer server;
    private final Map<Class<?>, Object> previousApis = new LinkedHashMap<>();
    /** Holds the APIs the service cache keeps only weakly. */
    private final Map<Class<?>, Object> keptApis = new LinkedHashMap<>();
    private ActivityController<LiveRoomActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The choreographer stays paused until Robolectric resets it after the test: unpaused, an
        // animation still running would make any idle after this point (the runner's too) run frames forever.
        synchronized (ServiceCache.serviceInstances) {
            for (Class<?> api : keptApis.keySet()) {
                if (previousApis.get(api) != null) {
                    ServiceCache.serviceInstances.put(api, previousApis.get(api));
                } else {
                    ServiceCache.serviceInstances.remove(api);
                }
            }
        }
        if (server != null) {
            server.stop(0);
        }
        SignedInUser.signOut();
    }

    /** What the server answers live/enter with (refused when null), and the form it was sent. */
    private String enterAnswer;
    private volatile String enterForm;
    /** Further answers by path, and the forms those requests were sent. */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, String> forms = new ConcurrentHashMap<>();

    /** Answers the wish gift's progress, live/enter with {@link #enterAnswer}, the paths of {@link #answers}, and every other request as refused. */
    private void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/live/enter")) {
                enterForm = form;
            }
            forms.put(path, form);
            String body = path.equals("/wish_gift/get_anchor_wish_gift")
                    ? "{\"status\":1,\"data\":{\"total_times\":\"10\",\"receive_times\":\"3\"}}"
                    : path.equals("/live/enter") && enterAnswer != null ? enterAnswer
                    : answers.getOrDefault(path, "{\"status\":0,\"msg\":\"no\"}");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        for (Class<?> api : new Class<?>[] {LiveApiService.class, UserApi.class, ChatApi.class}) {
            ApiClient client = new ApiClient(base);
            client.callAdapterFactories.add(new FlowCallAdapterFactory());
            client.callAdapterFactories.add(new ResultCallAdapterFactory());
            keptApis.put(api, client.create(api));
            synchronized (ServiceCache.serviceInstances) {
                previousApis.put(api, ServiceCache.serviceInstances.put(api, new WeakReference<>(keptApis.get(api))));
            }
        }
    }

    private Intent enterIntent() throws InterruptedException {
        return enterIntent(0);
    }

    private Intent enterIntent(int roomType) throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfo anchor = new UserInfo();
        anchor.setUid("1001");
        anchor.setLiveId("anchorLive");
        anchor.setNickName("Mia");
        new ILiveServiceImpl().startGame(home, anchor, null, roomType, null, 0, null, null, new StartLiveInfo());
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theLiveRoomStarts() throws InterruptedException {
        Intent intent = enterIntent();
        assertNotNull(intent);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, intent).create().start().postCreate(null).resume().get();
        // The room is the anchor's, and its main screen is up with the room's parameters.
        assertEquals("1001", room.roomViewModel.ownerSessionId.getValue());
        LiveRoomMainFragment main = null;
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveRoomMainFragment) {
                main = (LiveRoomMainFragment) fragment;
            }
        }
        assertNotNull(main);
        assertNotNull(main.getView());
        BaseRoomParams params = main.requireArguments().getParcelable(AppUtils.stripNoiseChars("roo$m_d%ata"));
        assertEquals("anchorLive", params.getLiveId());
    }

    @Test
    public void theVisibleRoomShowsItsAnchorAndTheWishGiftProgress() throws Exception {
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        Intent intent = enterIntent();
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        // The main fragment sets its modules up 2 s after its layout; the wish gift's progress
        // comes from the server after that.
        View main = room.findViewById(R.id.rootRoomContainer);
        TextView wishCount = room.findViewById(R.id.tv_num);
        long end = System.currentTimeMillis() + 15_000;
        while (!"3/10".contentEquals(wishCount.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse(room.isFinishing());
        assertTrue(main.isShown());
        assertEquals("Mia", ((TextView) room.findViewById(R.id.tvAnchorName)).getText().toString());
        assertEquals("3/10", wishCount.getText().toString());
        assertEquals(3, ((ProgressBar) ((View) wishCount.getParent()).findViewById(R.id.progressBar)).getProgress());
        // Still loading: no stream plays here, so the cover's animation keeps running.
        assertNotNull(room.findViewById(R.id.ivGameLoading).getAnimation());
    }

    @Test
    public void aViewerEnteringTheRoomGetsItsRoomInfoFromLiveEnter() throws Exception {
        enterAnswer = "{\"status\":1,\"data\":{\"live_id\":\"anchorLive\",\"room_id\":\"r77\",\"chat_room_id\":\"c77\",\"room_type\":0,"
                + "\"anchor_info\":{\"anchor_uid\":\"1001\",\"nickname\":\"Mia\"},\"profile\":{\"title\":\"Mia on stage\"}}}";
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        Intent intent = enterIntent();
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        TextView anchorName = room.findViewById(R.id.tvAnchorName);
        long end = System.currentTimeMillis() + 15_000;
        while (!"Mia on stage".contentEquals(anchorName.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The room's anchor, the page it was opened from, its live id, no operation tag and an
        // empty ext.
        assertEquals("anchor_uid=1001&source=from_home&live_id=anchorLive&oper_id=0&ext=%7B%7D", enterForm);
        // The answer is the room's info: its room id goes into the room's channel, and the room's
        // title shows where the anchor's name is.
        assertEquals("r77", room.roomParams.getLiveChannelInfo().getRoomId());
        assertEquals("Mia on stage", anchorName.getText().toString());
    }

    /** A new user's party room task of the live service, done (1) or not (0). */
    private static NewUserPartyRoomTask task(int status) {
        return new NewUserPartyRoomTask(NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC,
                "", "", "", status, "", "", "", ByteString.EMPTY);
    }

    @Test
    public void aVideoRoomAsksTheLiveServiceForItsSideBarAndShowsItsTasks() throws Exception {
        enterAnswer = "{\"status\":1,\"data\":{\"live_id\":\"anchorLive\",\"room_id\":\"r77\",\"room_type\":2,"
                + "\"anchor_info\":{\"anchor_uid\":\"1001\",\"nickname\":\"Mia\"}}}";
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        String sideBar = AppUtils.stripNoiseChars("Liv$eCo%re.&Get'Liv(eSi)deb*arU+se");
        try (LocalRpcServer rpc = new LocalRpcServer()) {
            rpc.answer(sideBar, request -> new LiveSideInfo(null,
                    new NewUserPartyRoomTask2(List.of(task(1), task(0)), List.of(), 0, ByteString.EMPTY), null, null,
                    ByteString.EMPTY).encode());
            // Room type 2 is the video room, whose right-hand buttons hold the new user's tasks.
            Intent intent = enterIntent(2);
            assertNotNull(intent);
            ShadowChoreographer.setPaused(true);
            controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
            LiveRoomActivity room = controller.get();
            // The room's buttons are set up 2 s after its layout.
            TextView progress = room.findViewById(R.id.tvProgress);
            long end = System.currentTimeMillis() + 15_000;
            while ((progress == null || !"1/2".contentEquals(progress.getText())) && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                progress = room.findViewById(R.id.tvProgress);
            }
            // Asked for the room the viewer entered; the answer's tasks show, one of two done.
            assertEquals("anchorLive", LiveSidebarRequest.ADAPTER.decode(rpc.getBodies().get(sideBar)).getLive_id());
            assertEquals("1/2", progress.getText().toString());
            assertTrue(room.findViewById(R.id.clUserTask).isShown());
        }
    }

    @Test
    public void theGameRoomShowsItsAnchorAndItsLoadingCover() throws Exception {
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        // Room type 1 is the game room.
        Intent intent = enterIntent(1);
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        GiftUiState game = null;
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GiftUiState) {
                game = (GiftUiState) fragment;
            }
        }
        assertNotNull(game);
        // The game room sets its modules up 2 s after its layout.
        TextView anchorName = game.requireView().findViewById(R.id.rootLiveTopContainer).findViewById(R.id.tvAnchorName);
        long end = System.currentTimeMillis() + 15_000;
        while (!"Mia".contentEquals(anchorName.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse(room.isFinishing());
        assertTrue(game.requireView().isShown());
        assertEquals("Mia", anchorName.getText().toString());
        // A watched room (not the anchor's own) shows the loading cover from its stub, and the
        // bottom buttons come up with the other modules.
        assertNull(game.requireView().findViewById(R.id.viewStubGameRoomLoading));
        assertTrue(game.bottomFragment.requireView().isShown());
    }

    @Test
    public void aPartyRoomInChatModePutsItsMicSeatsBelowTheFansRank() throws Exception {
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        // Room type 2 is the party room.
        Intent intent = enterIntent(2);
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        RoomPartyFragment party = null;
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RoomPartyFragment) {
                party = (RoomPartyFragment) fragment;
            }
        }
        assertNotNull(party);
        // Its modules (the right-hand buttons among them) come up 2 s after its layout.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        room.roomViewModel.roomInfo.setValue(new Gson().fromJson(
                "{\"live_id\":\"anchorLive\",\"room_type\":2,\"mode_type\":1}", LiveRoomInfo.class));
        View view = party.requireView();
        ConstraintLayout.LayoutParams mic = (ConstraintLayout.LayoutParams) view.findViewById(R.id.micLayout).getLayoutParams();
        ConstraintLayout.LayoutParams chat = (ConstraintLayout.LayoutParams) view.findViewById(R.id.rootPublicChatContainer).getLayoutParams();
        assertEquals(R.id.rootFansRank, mic.topToBottom);
        assertEquals(R.id.micLayout, chat.topToBottom);
        assertTrue(view.isShown());
    }

    /** A viewer (2002) in the anchor's live room, once live/enter's answer (the room's info) has come. */
    private LiveRoomActivity enterTheRoomAsAViewer() throws Exception {
        enterAnswer = "{\"status\":1,\"data\":{\"live_id\":\"anchorLive\",\"room_id\":\"r77\",\"chat_room_id\":\"c77\",\"room_type\":0,"
                + "\"anchor_info\":{\"anchor_uid\":\"1001\",\"nickname\":\"Mia\"}}}";
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        Intent intent = enterIntent();
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        // The main fragment sets its modules up 2 s after its layout.
        long end = System.currentTimeMillis() + 15_000;
        while ((room.roomViewModel.roomInfo.getValue() == null || room.findViewById(R.id.ivRoomChat) == null)
                && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertNotNull(room.roomViewModel.roomInfo.getValue());
        return room;
    }

    @Test
    public void theShareListShowsTheRoomsUsersAndSharesWithOne() throws Exception {
        answers.put("/live/list_share_users", "{\"status\":1,\"data\":[{\"uid\":\"3003\",\"nickname\":\"Ann\",\"can_share\":true},"
                + "{\"uid\":\"3004\",\"nickname\":\"Bo\",\"can_share\":false}]}");
        answers.put("/live/live_share", "{\"status\":1,\"data\":{}}");
        LiveRoomActivity room = enterTheRoomAsAViewer();
        // The fan club's share-room task opens the share dialog, whose first page lists the users.
        new RoomViewModel().gotoTask(new Gson().fromJson("{\"task_id\":\"share_room\"}", TaskInfo.class));
        ShareLiveRoomDialog dialog = null;
        long end = System.currentTimeMillis() + 5_000;
        while (dialog == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ShareLiveRoomDialog) {
                    dialog = (ShareLiveRoomDialog) fragment;
                }
            }
        }
        assertNotNull(dialog);
        RecyclerView list = dialog.requireView().findViewById(R.id.rvUserList);
        end = System.currentTimeMillis() + 15_000;
        while (list.getChildCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(forms.get("/live/list_share_users").contains("live_id=anchorLive"));
        assertEquals(2, list.getAdapter().getItemCount());
        View ann = list.getChildAt(0);
        assertEquals("Ann", ((UserItemView) ann.findViewById(R.id.viewUserItem)).getTvNickname().getText().toString());
        TextView share = ann.findViewById(R.id.btnShare);
        assertTrue(share.isEnabled());
        // Sharing with Ann sends her uid and the room's live id, and her button goes off.
        share.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (list.getChildAt(0).findViewById(R.id.btnShare).isEnabled() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("share_uid=3003&live_id=anchorLive", forms.get("/live/live_share"));
        assertFalse(list.getChildAt(0).findViewById(R.id.btnShare).isEnabled());
    }

    @Test
    public void theBottomChatButtonOpensTheInputWhoseMessageShowsInThePublicChat() throws Exception {
        LiveRoomActivity room = enterTheRoomAsAViewer();
        room.findViewById(R.id.ivRoomChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        assertNotNull(input);
        assertTrue(input.isShowing());
        EditText text = input.findViewById(R.id.chatRoomInputMsgEt);
        View send = input.findViewById(R.id.chatRoomSendMsgIv);
        // Send is enabled only once there is text; a sent message clears the input.
        assertFalse(send.isEnabled());
        text.setText("hello room");
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("", text.getText().toString());
        // The message goes to the room's chat room, which hands it back to the room's public chat.
        RecyclerView chat = room.findViewById(R.id.rvPublicChat);
        long end = System.currentTimeMillis() + 15_000;
        while (chat.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        chat.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 320, 400);
        assertEquals(1, chat.getAdapter().getItemCount());
        assertEquals("Zoe: hello room", ((TextView) chat.getChildAt(0)).getText().toString());
    }

    @Test
    public void theWishGiftRecordListsTheViewersGiveRecords() throws Exception {
        answers.put("/wanted_gift/get_user_give_records", "{\"status\":1,\"data\":[{\"gift_time\":\"12:30\",\"gift_nums\":5,\"gift_icon_url\":\"\"},"
                + "{\"gift_time\":\"12:45\",\"gift_nums\":2,\"gift_icon_url\":\"\"}]}");
        LiveRoomActivity room = enterTheRoomAsAViewer();
        // The wish gift panel's record icon opens the viewer's give records of this anchor.
        room.findViewById(R.id.wantGiftRecordTv).performClick();
        RecyclerView list = room.findViewById(R.id.list_view);
        long end = System.currentTimeMillis() + 15_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The panel slides over the room; the room's flat layout leaves it no height here, so the
        // list is laid out at a panel's size.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        assertEquals("anchor_uid=1001", forms.get("/wanted_gift/get_user_give_records"));
        assertEquals(2, list.getChildCount());
        assertEquals("12:30", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("x5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("x2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
    }

    /** Collects what the room's subscribers threw on the app's event bus (the bus catches it and posts it on). */
    public static class Crashes {
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            thrown.add(event.throwable);
        }
    }

    @Test
    public void hidingTheRoomBeforeItJoinedItsChannelHidesItsTopAndRankEntry() throws Exception {
        startServer();
        UserInfo me = new UserInfo();
        me.setUid("2002");
        me.setNickName("Zoe");
        AccountRepository.saveLoginInfo(me);
        SignedInUser.signIn(me);
        Intent intent = enterIntent();
        assertNotNull(intent);
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View rankEntry = room.findViewById(R.id.tvRankEnterRoom);
        assertEquals(View.VISIBLE, rankEntry.getVisibility());
        // The chat input's keyboard posts 8206 (true: opened) to hide the room's top; here it comes
        // before 8201 (the channel joined) and before the modules' delayed setup.
        Crashes crashes = new Crashes();
        EventBus.bus.register(crashes);
        try {
            EventBusHelper.postMessage(new CallSignalCmdB(8206, true));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.bus.unregister(crashes);
        }
        assertEquals(List.of(), crashes.thrown);
        assertEquals(View.INVISIBLE, room.findViewById(R.id.rootLiveTopContainer).getVisibility());
        assertEquals(View.GONE, rankEntry.getVisibility());
    }
}
