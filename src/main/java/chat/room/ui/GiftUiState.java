/*
 * Builds the game-room screen in two phases. onLayoutReady wires the parts needed at once: the
 * public chat child fragment, the web game holder, the mic region and the rank-enter animation. It
 * then either calls delayInit right away or posts a DispatchRunnable after liveDelayInitDuration
 * milliseconds. delayInit is guarded by the one-shot delayInitDone flag and can also be reached
 * from the first-video-frame event and from room command 8201. It builds the remaining controllers
 * and child fragments. Fields set in both phases are read later by onRoomEvent and onLiveRoomInfo,
 * which null-check most of them because events can arrive before delayInit has run.
 */
package chat.room.ui;

import app.chatroom.CallUiHelper;
import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;
import app.diagnostics.FragmentHelper;
import app.diagnostics.MmkvStore;
import app.event2.BoolHolder;
import app.game2.GameSpecieView;
import app.game2.WebGameHolder;
import app.live.mic.QuataTixController;
import app.live.mic2.MicRegionController;
import app.live.model2.PkRoomState;
import app.live2.BaseLiveController;
import app.liveroom.LiveRoomViewModel;
import app.liveroom.activity.LiveRoomActivity;
import app.liveroom.ui.AnchorInfoHolder;
import app.liveroom.ui.BigEmojiFragment;
import app.liveroom.ui.GameDanmakuPresenter;
import app.liveroom.ui.GameWinShareController;
import app.liveroom.ui.LiveRoomGuidePresenter;
import app.liveroom.ui.LiveUtilPanel;
import app.liveroom.ui.LiveUtilPresenter;
import app.liveroom.ui.NetworkStatusController;
import app.liveroom.ui.RankEnterAnimController;
import app.liveroom.ui.RoomRankFragment;
import app.liveroom.ui.RoomViewerController;
import app.liveroom.ui.SendGiftController;
import app.liveroom2.BaseRoomFragment;
import app.liveroom3.AnchorTaskController;
import app.liveroom3.IntimacyBannerController;
import app.liveroom3.LoadingCoverPresenter;
import app.runtime.DispatchRunnable;
import app.ui2.BaseActivity;
import app.ui2.EdgeToEdgeUtils;
import app.util3.AppLogger;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.beltevik.videocall.live.view.LiveRankEnterAnimView;

import codec.StringCodec;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import config.ConfigHelper;

import org.greenrobot.eventbus.Subscribe;

import app.eventbus.BindEventBus;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.room.model.CallSignalCmdB;
import live.room.ui.AnchorFaceTipHolder;
import live.room.ui.CallAbilityController;
import live.room.ui.FansRankPanel;
import live.room.ui.GiftSpecieProgressPanel;
import live.room.ui.HostLinkPresenter;
import live.room.ui.LiveRoomOverlay;
import live.room.ui.LiveRoomToolPanel;
import live.room.ui.MicMuteController;

import org.greenrobot.eventbus.ThreadMode;

import outline.BuilderOutline;
import outline.LogOutline;

@BindEventBus
public final class GiftUiState extends BaseRoomFragment {
    public static final int INITIAL_STATE2 = 0;
    /** The static the posted delay-init step (app.runtime.DispatchRunnable, kind 6) reads before it runs, its value unused (GUESS: 0, as INITIAL_STATE2). */
    public static final int FLAG = 0;
    /**
     * The public chat child fragment, created and added to rootPublicChatContainer in
     * onLayoutReady.
     */
    public PublicChatFragment chatFragment;
    public LiveRoomGameBottomFragment bottomFragment;
    /**
     * Delay in milliseconds before the deferred setup is posted, read once in the constructor; a
     * value of 0 makes onLayoutReady call delayInit inline instead of posting.
     */
    public final long liveDelayInitDuration;
    /**
     * Created in onLayoutReady; command 8206 null-checks it and toggles its animation view against
     * the mute flag.
     */
    public RankEnterAnimController rankController;
    /**
     * Only created in delayInit when isParamsValid is true, so it stays null otherwise and command
     * 8206 then skips the money-jar visibility logic.
     */
    public GameSpecieView moneyJarController;
    /**
     * Created in onLayoutReady; onLiveRoomInfo calls it without a null check, so it relies on
     * onLayoutReady having run first.
     */
    public MicRegionController roomInfoController;
    public GiftEffectFragment effectFragment;
    /**
     * One-shot guard for delayInit. Once true, later triggers (timer, first video frame, command
     * 8201) only log and return.
     */
    public boolean delayInitDone;
    /**
     * Found in onLayoutReady; shown or hidden by each onLiveRoomInfo according to the room's
     * show-mic-list flag.
     */
    public ConstraintLayout micLayout;
    /**
     * Set only in delayInit and only when fansRankContainer was found, so null until then.
     */
    public FansRankPanel playStateController;
    public FrameLayout fansRankContainer;
    /**
     * Looked up in initData; inflated at most once by delayInit while it still has a parent.
     */
    public ViewStub toolsMoreStub;
    /**
     * Holds the last Boolean payload of command 8206; later visibility steps in the same branch
     * re-read it.
     */
    public boolean micMuted;
    public View rootRoomContainer;


    /**
     * Reads the delay from ConfigHelper under a section and key built with StringCodec, passing
     * 2000 as the default to getLong.
     */
    public GiftUiState() {
        String section = StringCodec.decode("bas$e");
        String key = StringCodec.decode("fun$_ro%om");
        this.liveDelayInitDuration = ConfigHelper.getConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.INSTANCE, section, key)
                .getLong(StringCodec.decode("liv$e_d%ela&y_i'nit(_du)rat*ion"), 2000L);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_room_game;
    }

    /**
     * Runs the immediate setup; the branch on isParamsValid picks between the live controllers and
     * a loading cover, and the rest runs in both cases.
     */
    @Override
    public final void onLayoutReady() {
        View root = fragmentRootView;
        micLayout = root.findViewById(R.id.micLayout);
        View root1 = fragmentRootView;
        fansRankContainer = root1.findViewById(R.id.rootFansRank);
        // With valid params it builds the host link, anchor face tip, anchor task and gift
        // progress panels; otherwise only a LoadingCoverPresenter inflated from
        // viewStubGameRoomLoading is set up.
        if (isParamsValid()) {
            View root2 = fragmentRootView;
            HostLinkPresenter presenter = new HostLinkPresenter(root2, this, (ViewGroup) root2.findViewById(R.id.gameLiveContainer), true);
            // hostActivity must be a BaseActivity here or the cast throws; the face tip holder is
            // attached to that activity's rootView, not to the fragment root.
            BaseActivity activity = (BaseActivity) hostActivity;
            View rootView = activity.rootView;
            View anchorContainer = rootView;
            AnchorFaceTipHolder anchorFaceTipHolder = new AnchorFaceTipHolder(anchorContainer, this);
            anchorFaceTipHolder.init();
            View root3 = fragmentRootView;
            new AnchorTaskController(root3, this);
            View root4 = fragmentRootView;
            new GiftSpecieProgressPanel(root4, this);
        } else {
            View root2 = fragmentRootView;
            LoadingCoverPresenter presenter = new LoadingCoverPresenter(root2, this, R.id.viewStubGameRoomLoading);
            presenter.init();
        }

        // roomParams is passed as a parcelable under a StringCodec-built key; delayInit uses the
        // same key for the effect and bottom fragments.
        BaseRoomParams params = roomParams;
        PublicChatFragment fragment = new PublicChatFragment();
        Bundle args = new Bundle();
        String dataKey = StringCodec.decode("roo$m_d%ata");
        args.putParcelable(dataKey, params);
        fragment.setArguments(args);
        chatFragment = fragment;
        FragmentManager fm = getChildFragmentManager();
        PublicChatFragment fragment1 = chatFragment;
        int containerId = R.id.rootPublicChatContainer;
        FragmentHelper.addFragment(fm, containerId, fragment1);
        View root2 = fragmentRootView;
        WebGameHolder webGameHolder = new WebGameHolder(root2, this);
        webGameHolder.init();
        View root3 = fragmentRootView;
        // The mic controller is created with a null third argument and handed to
        // MicRegionController, which keeps it alongside roomInfoController.
        QuataTixController micController = new QuataTixController(root3, this, null);
        View root4 = fragmentRootView;
        roomInfoController = new MicRegionController(root4, this, false, micController);
        View root5 = fragmentRootView;
        rankController = new RankEnterAnimController(root5, this);
        long delay = liveDelayInitDuration;
        // A zero duration runs the delayed setup right away instead of posting it
        if (delay == 0L) {
            String tag = StringCodec.decode("pos$tDe%lay&ed");
            delayInit(tag);
        } else {
            // Otherwise a DispatchRunnable of kind 6 is posted on mainHandler; with the 2000
            // default, that is a two-second wait after layout.
            Runnable task = new DispatchRunnable(this, 6);
            mainHandler.postDelayed(task, delay);
        }
        // Logs the delay that was actually used, including 0 for the inline path.
        AppLogger logger = AppLogger.INSTANCE;
        String prefix = StringCodec.decode("Roo$mGa%meF&rag'men(t");
        String msgKey = StringCodec.decode("ini$tCo%ntr&oll'ers( en)d d*ela+yIn,itD-ura.tio/n=");
        StringBuilder sb = new StringBuilder();
        sb.append(msgKey);
        sb.append(delay);
        String msg = sb.toString();
        AppLogger.logWithPrefix(prefix, msg);
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Hides the whole root for valid rooms on early attempts, and finds the tools stub and room
     * container for later use.
     */
    @Override
    public final void initData() {
        boolean isValid = isParamsValid();
        if (isValid) {
            // retryCount of 0 or 1 hides the root; 2 or more leaves it visible. Command 8201 makes
            // it visible again.
            if (CallUiHelper.retryCount <= 1) {
                View root = fragmentRootView;
                AppUtilsKt.setVisible(root, false);
            }
        }

        View root = fragmentRootView;
        toolsMoreStub = root.findViewById(R.id.toolsMoreStub);
        View root1 = fragmentRootView;
        View container = root1.findViewById(R.id.rootRoomContainer);
        rootRoomContainer = container;
        // The container is optional in the layout; when present it gets edge-to-edge padding with
        // the flags true, false, false.
        if (container != null) {
            EdgeToEdgeUtils.applyEdgeToEdgePadding(container, true, false, false);
        }
    }

    /**
     * Performs the deferred setup at most once per fragment. It logs the current flag and the
     * caller-supplied source tag, and then returns early if isFragmentActive reports true.
     */
    public final void delayInit(String source) {
        AppLogger logger = AppLogger.INSTANCE;
        String prefix2 = StringCodec.decode("Roo$mGa%meF&rag'men(t");
        String delayInitStr = StringCodec.decode("del$ayI%nit& ha'sDe(lay)Ini*t=");
        boolean done = delayInitDone;
        String sourceStr = StringCodec.decode(" so$urc%e=");
        StringBuilder msgSb2 = new StringBuilder();
        msgSb2.append(delayInitStr);
        msgSb2.append(done);
        msgSb2.append(sourceStr);
        msgSb2.append(source);
        String msg2 = msgSb2.toString();
        AppLogger.logWithPrefix(prefix2, msg2);
        // When isFragmentActive returns true, the method logs isAdded and the host activity and
        // stops without touching delayInitDone, so a later trigger can still run it.
        boolean isFragmentActive = isFragmentActive();
        if (isFragmentActive) {
            prefix2 = StringCodec.decode("Roo$mGa%meF&rag'men(t");
            String delayInitInactiveStr = StringCodec.decode("del$ayI%nit& is'Add(ed=");
            boolean added = isAdded();
            String activityStr = StringCodec.decode(" mA$cti%vit&y=");
            StringBuilder msbSb3 = new StringBuilder();
            msbSb3.append(delayInitInactiveStr);
            msbSb3.append(added);
            msbSb3.append(activityStr);
            FragmentActivity activity = hostActivity;
            msbSb3.append(activity);
            String msg3 = msbSb3.toString();
            AppLogger.logWithPrefix(prefix2, msg3);
            return;
        }

        // Repeated triggers stop here; the flag is set before any building so nothing below runs
        // twice.
        if (delayInitDone) return;

        delayInitDone = true;
        View root = fragmentRootView;
        // rootLiveTopContainer must be a ConstraintLayout for this cast; the anchor info holder is
        // built inside it.
        ConstraintLayout topContainer = (ConstraintLayout) root.findViewById(R.id.rootLiveTopContainer);
        AnchorInfoHolder anchorInfoHolder = new AnchorInfoHolder(topContainer, this);
        anchorInfoHolder.init();
        View root1 = fragmentRootView;
        RoomViewerController viewerController = new RoomViewerController(root1, this);
        viewerController.init();
        // isFragmentActive is evaluated again before each child-fragment transaction; the effect
        // fragment gets the same room-params bundle as the chat fragment.
        boolean fragmentActive = isFragmentActive();
        if (!fragmentActive) {
            BaseRoomParams params = roomParams;
            GiftEffectFragment fragment = new GiftEffectFragment();
            Bundle args = new Bundle();
            String dataKey = StringCodec.decode("roo$m_d%ata");
            args.putParcelable(dataKey, params);
            fragment.setArguments(args);
            effectFragment = fragment;
            FragmentManager fm = getChildFragmentManager();
            GiftEffectFragment effectFragment1 = effectFragment;
            int containerId = R.id.rootEffectContainer;
            FragmentHelper.addFragment(fm, containerId, effectFragment1);
        }

        ViewStub toolsStub = toolsMoreStub;
        ViewParent parent = toolsStub != null ? toolsStub.getParent() : null;
        // The stub only has a parent until it has been inflated
        if (parent != null) {
            ViewStub toolsStub2 = toolsMoreStub;
            if (toolsStub2 != null) {
                toolsStub2.inflate();
            }
            String tag = StringCodec.decode("Roo$mGa%meF&rag'men(t");
            String inflatedMsg = StringCodec.decode("sho$wMo%reT&ool's m(ore)Too*lsS+tub, in-fla.te");
            logger.d(tag, inflatedMsg);
        }

        // Same check and bundle for the bottom fragment, added to rootBottomContainer and kept in
        // the bottomFragment field.
        if (!isFragmentActive()) {
            BaseRoomParams params2 = roomParams;
            LiveRoomGameBottomFragment bottomFragment = new LiveRoomGameBottomFragment();
            Bundle args2 = new Bundle();
            String dataKey2 = StringCodec.decode("roo$m_d%ata");
            args2.putParcelable(dataKey2, params2);
            bottomFragment.setArguments(args2);
            this.bottomFragment = bottomFragment;
            FragmentManager fm2 = getChildFragmentManager();
            LiveRoomGameBottomFragment root2 = this.bottomFragment;
            int containerId2 = R.id.rootBottomContainer;
            FragmentHelper.addFragment(fm2, containerId2, root2);
        }

        // A local copy of the field is used so the null check and the constructor see the same
        // value.
        FrameLayout fansRankContainer = this.fansRankContainer;
        if (fansRankContainer != null) {
            FansRankPanel panel = new FansRankPanel(fansRankContainer, this);
            this.playStateController = panel;
        }

        // The rank and network controllers are constructed with the root and this fragment; their
        // references are not kept in fields.
        View root3 = fragmentRootView;
        RoomRankFragment roomRankFragment = new RoomRankFragment(root3, this);
        View root4 = fragmentRootView;
        NetworkStatusController networkStatusController = new NetworkStatusController(root4, this);
        // Money jar, mic mute, overlay (null and 12 as extra arguments) and call ability are only
        // built for valid params; only the money jar is stored, for command 8206.
        boolean validParams = isParamsValid();
        if (validParams) {
            View root5 = fragmentRootView;
            GameSpecieView moneyJar = new GameSpecieView(root5, this);
            this.moneyJarController = moneyJar;
            View root6 = fragmentRootView;
            MicMuteController muteController = new MicMuteController(root6, this);
            View root7 = fragmentRootView;
            LiveRoomOverlay liveRoomOverlay = new LiveRoomOverlay(root7, this, null, 12);
            View root8 = fragmentRootView;
            CallAbilityController callAbilityController = new CallAbilityController(root8, this);
        }

        // These six presenters are built on every successful delayInit, whatever the params; none
        // are kept in fields.
        View root9 = fragmentRootView;
        BigEmojiFragment bigEmojiFragment = new BigEmojiFragment(root9, this);
        View root10 = fragmentRootView;
        LiveUtilPanel liveUtilPanel = new LiveUtilPanel(root10, this);
        View root11 = fragmentRootView;
        LiveRoomToolPanel toolPanel = new LiveRoomToolPanel(root11, this);
        View root12 = fragmentRootView;
        LiveUtilPresenter utilPresenter = new LiveUtilPresenter(root12, this, true);
        View root13 = fragmentRootView;
        GameWinShareController shareController = new GameWinShareController(root13, this);
        View root14 = fragmentRootView;
        IntimacyBannerController bannerController = new IntimacyBannerController(root14, this);
        View root15 = fragmentRootView;
        LiveRoomGuidePresenter guidePresenter = new LiveRoomGuidePresenter(root15, this);
        View root16 = fragmentRootView;
        GameDanmakuPresenter danmakuPresenter = new GameDanmakuPresenter(root16, this);
    }

    // Returns true when the fragment is not added, is detached or being removed,
    // or when ActivityUtils.isActivityValid accepts the host activity.
    public final boolean isFragmentActive() {
        boolean added = isAdded();
        if (!added) return true;

        boolean detached = isDetached();
        if (detached) return true;

        boolean removing = isRemoving();
        if (removing) return true;

        Handler handler = ActivityUtils.handler;
        FragmentActivity a = hostActivity;
        boolean valid = ActivityUtils.isActivityValid(a);
        return valid;
    }

    /**
     * Logs the info, then shows micLayout and runs init plus setupMicRegion whenever isShowMicList
     * is true, on every update. A false flag only hides micLayout.
     */
    @Override
    public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
        AppLogger logger = AppLogger.INSTANCE;
        String prefix = StringCodec.decode("Roo$mGa%meF&rag'men(t");
        String infoChangedStr = StringCodec.decode("onR$oom%Inf&oCh'ang(ed=");
        StringBuilder msgSb = new StringBuilder();
        msgSb.append(infoChangedStr);
        msgSb.append(liveRoomInfo);
        String msg = msgSb.toString();
        logger.d(prefix, msg);
        boolean showMicList = liveRoomInfo.isShowMicList();
        if (showMicList) {
            ConstraintLayout micLayout = this.micLayout;
            if (micLayout != null) {
                AppUtilsKt.setVisible(micLayout, true);
            }
            BaseLiveController controller = roomInfoController;
            controller.init();
            MicRegionController roomController = roomInfoController;
            View root = fragmentRootView;
            roomController.setupMicRegion(root, liveRoomInfo);
        } else {
            ConstraintLayout micLayout2 = this.micLayout;
            if (micLayout2 != null) {
                AppUtilsKt.setVisible(micLayout2, false);
            }
        }
    }

    /**
     * Only a LiveRoomActivity host has its SendGiftController container cleared; any other host
     * yields null from the conditional assignment and is skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = hostActivity;
        boolean isLiveActivity = activity instanceof LiveRoomActivity;
        Object liveActivity = null;
        if (isLiveActivity) {
            liveActivity = activity;
        }
        LiveRoomActivity liveActivity2 = (LiveRoomActivity) liveActivity;
        if (liveActivity2 != null) {
            SendGiftController sendGiftController = liveActivity2.getEventListener();
            if (sendGiftController != null) {
                sendGiftController.clearContainer();
            }
        }
    }

    /**
     * Logs the event flag and delayInitDone; only a true flag triggers delayInit, tagged with its
     * own source, while false just logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveFirstVideoFrameEvent(BoolHolder boolHolder) {
        AppLogger logger = AppLogger.INSTANCE;
        String tag = StringCodec.decode("Roo$mGa%meF&rag'men(t");
        StringBuilder formatSb = new StringBuilder();
        formatSb.append(StringCodec.decode("onL$ive%Fir&stV'ide(oFr)ame*Eve+nt ,isF-irs.t="));
        boolean flagBool = boolHolder.flag;
        BuilderOutline.appendFlag(formatSb, flagBool, " ha$sDe%lay&Ini't=");
        LogOutline.appendAndLog(formatSb, delayInitDone, tag);
        if (flagBool) {
            String sourceStr = StringCodec.decode("Liv$eFi%rst&Vid'eoF(ram)eEv*ent");
            delayInit(sourceStr);
        }
    }

    /**
     * Handles three command codes on the main thread; any other cmd is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRoomEvent(CallSignalCmdB roomEvent) {
        int cmd = roomEvent.cmd;
        // 8198 hides the whole fragment root.
        if (cmd == 8198) {
            View root = fragmentRootView;
            AppUtilsKt.setVisible(root, false);
        } else if (cmd == 8201) {
            boolean valid = isParamsValid();
            if (valid) {
                View root = fragmentRootView;
                AppUtilsKt.setVisible(root, true);
                String sourceStr = StringCodec.decode("Joi$nCh%ane&lSu'cce(ss");
                delayInit(sourceStr);
            }
        } else if (cmd == 8206) {
            // The Boolean payload hides the fans rank, rank animation and money jar views when true
            Object payload = roomEvent.payload;
            // The payload is unboxed directly, so it must be a non-null Boolean or this line
            // throws.
            boolean mute = (Boolean) payload;
            micMuted = mute;
            FansRankPanel playStateController = this.playStateController;
            boolean notMuted = !mute;
            // playStateController stays null until delayInit creates it from a non-null
            // fansRankContainer, so it is skipped while missing.
            MutableStateFlow<Boolean> visibleFlow = playStateController != null ? playStateController.isVisibleFlow : null;
            if (visibleFlow != null) {
                visibleFlow.setValue(notMuted);
            }
            RankEnterAnimController rankController = this.rankController;
            if (rankController != null) {
                notMuted = !micMuted;
                LiveRankEnterAnimView animView = rankController.rankAnimView;
                if (animView != null) {
                    AppUtilsKt.setVisible(animView, notMuted);
                }
            }
            // The money jar is only touched when there is no PK state or the state is not PK-live;
            // during a live PK its visibility is left as is.
            LiveRoomViewModel vm = viewModel;
            PkRoomState pkState = vm.roomStateValue.getValue();
            if (pkState == null || !pkState.isPkLive()) {
                GameSpecieView moneyJar = this.moneyJarController;
                if (moneyJar != null) {
                    notMuted = !micMuted;
                    BaseRoomParams params = moneyJar.roomParams;
                    boolean visibleFlag;
                    // Visibility needs both not-muted and a stored flag. A primary room reads one
                    // stored boolean, a secondary room reads another, and any other type gets
                    // false. For example, unmuted in a primary room with the flag true shows the
                    // jar, while muted hides it regardless of the flag.
                    if (params != null && params.isPrimaryRoomType()) {
                        visibleFlag = MmkvStore.getBoolean(MmkvStore.defaultStore, StringCodec.decode("par$ty_%roo&m_s'how(_mo)ney*_ja+r"));
                    } else {
                        BaseRoomParams params2 = moneyJar.roomParams;
                        visibleFlag = params2 != null && params2.isSecondaryRoomType()
                                ? MmkvStore.getBoolean(MmkvStore.defaultStore, StringCodec.decode("gam$e_r%oom&_sh'ow_(mon)ey_*jar")) : false;
                    }
                    ConstraintLayout rootLayout = moneyJar.rootLayout;
                    if (rootLayout != null) {
                        AppUtilsKt.setVisible(rootLayout, notMuted && visibleFlag);
                    }
                }
            }
        }
    }

    /**
     * DelayedEventPoster is queued with View.post, so it runs on the main thread after
     * onViewCreated has returned.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View root = fragmentRootView;
        Runnable r = new DelayedEventPoster();
        root.post(r);
    }
}
