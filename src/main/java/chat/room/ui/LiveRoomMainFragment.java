/*
 * Main live-room fragment that builds the room's UI in two stages. onLayoutReady sets up the cover
 * or host-link views depending on isParamsValid and adds the public chat child fragment. It then
 * calls initModules at once when liveDelayInitDuration is zero, and otherwise posts a
 * SwitchRunnable after that many milliseconds. initModules builds the remaining controllers and
 * child fragments and can also be triggered by the first-video-frame event and by room event 8201;
 * delayInitRequested lets the module stage run at most once across these triggers. Main-thread
 * event bus handlers toggle the root view, the top bar, the fans rank panel and the rank-entry
 * animation.
 */
package chat.room.ui;

import app.eventbus.RegisterEventBus;

import app.liveroom.activity.LiveRoomActivity;
import app.live.pushroom.LivePushRoomActivity;

import app.chatroom.CallUiHelper;

import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;
import app.diagnostics.FragmentHelper;

import app.event2.BoolHolder;

import gift.panel.GiftPanelView;
import gift.panel.RoomViewModel;

import app.live.model.LiveRoomStubB;

import app.live.pk.PkCountdownFragment;
import app.live.pk.RoomModeController;

import app.liveroom.ui.AnchorInfoHolder;
import app.liveroom.ui.AnchorEarnTaskController;
import app.liveroom.ui.HourRankHolder;
import app.liveroom.ui.IntimacyScorePresenter;
import app.liveroom.ui.LiveRoomGuidePresenter;
import app.liveroom.ui.LiveRoomWantGiftFragment;
import app.liveroom.ui.LiveUtilPresenter;
import app.liveroom.ui.NetworkStatusController;
import app.liveroom.ui.RankEnterAnimController;
import app.liveroom.ui.RoomEventListener;
import app.liveroom.ui.RoomRankFragment;
import app.liveroom.ui.RoomViewerController;
import app.liveroom.ui.TicketCountdownController;

import app.liveroom3.AnchorCoverView;
import app.liveroom3.AnchorTaskController;
import app.liveroom3.DailyTaskHolder;
import app.liveroom3.IntimacyBannerController;
import app.liveroom3.PlayGameRewardController;

import app.liveroom2.BaseRoomActivity;
import app.liveroom2.BaseRoomFragment;

import app.text.AppUtils;

import app.ui2.BaseActivity;
import app.ui2.EdgeToEdgeUtils;

import app.ui4.SwitchRunnable;

import app.util3.AppLogger;

import config.RemoteConfigHelper;

import org.greenrobot.eventbus.Subscribe;

import live.room.model.CallSignalCmdB;

import live.room.ui.AnchorFaceTipHolder;
import live.room.ui.FansRankPanel;
import live.room.ui.GiftSpecieProgressPanel;
import live.room.ui.HostLinkPresenter;
import live.room.ui.MusicPanel;

import app.handlers.LogFormat;
import logging.LogHelper;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import chat.beltevik.videocall.live.view.LiveRankEnterAnimView;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.greenrobot.eventbus.ThreadMode;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

@RegisterEventBus
public final class LiveRoomMainFragment extends BaseRoomFragment {
   public static final int $stable;
   public PublicChatFragment publicChatFragment;
   /**
    * Last value from room event 8206; it drives the visibility of the top bar, the fans rank panel
    * and the rank-entry animation.
    */
   public boolean hidden;
   public GiftEffectFragment effectFragment;
   public RankEnterAnimController rankEnterController;
   public LiveRoomBottomFragment bottomFragment;
   /**
    * Set once initModules gets past its guards; later calls then return without rebuilding
    * anything.
    */
   public boolean delayInitRequested;
   public FansRankPanel roomStateController;
   public RoomRightBtnFragment rightFragment;
   public FrameLayout fansRankContainer;
   public ConstraintLayout rootLiveTopContainer;
   public View roomContainer;
   /**
    * Milliseconds onLayoutReady waits before the deferred work, read once at construction; zero
    * means no delay.
    */
   public final long liveDelayInitDuration;

   static {
      $stable = 0;
   }

   public LiveRoomMainFragment() {
      String group = AppUtils.decrypt("bas$e");
      String name = AppUtils.decrypt("fun$_ro%om");
      // Looks up a long in remote config by the decrypted group, name and key, with 2000 as the
      // default.
      this.liveDelayInitDuration = RemoteConfigHelper.get("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, name)
            .getLong(AppUtils.decrypt("liv$e_d%ela&y_i'nit(_du)rat*ion"), 2000L);
   }

   @Override
   public final int getLayoutRes() {
      return chat.beltevik.videocall.R.layout.fragment_room_main;
   }

   @Override
   public final void onLayoutReady() {
      AppLogger logger = AppLogger.INSTANCE;
      AppLogger.info(AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t"), AppUtils.decrypt("ini$tCo%ntr&oll'ers( st)art"));
      boolean paramsValid = this.isParamsValid();
      // Invalid params put a cover view on the activity root. Valid params take the host path,
      // which requires the host activity to be a LivePushRoomActivity, or the cast throws.
      if (!paramsValid) {
         new AnchorCoverView(((BaseActivity) this.hostActivity).rootView, this);
      } else {
         View rootView = this.fragmentRootView;
         LivePushRoomActivity pushRoomActivity = (LivePushRoomActivity) this.hostActivity;
         // The container is found on the activity root and also stored back on the activity before
         // it is handed to HostLinkPresenter.
         ViewGroup agoraContainer = pushRoomActivity.agoraContainer =
               (ViewGroup) pushRoomActivity.rootView.findViewById(chat.beltevik.videocall.R.id.agoraContainer);
         new HostLinkPresenter(rootView, this, agoraContainer, false).init();
         // The face-tip holder is bound to the activity root rather than to the fragment root.
         new AnchorFaceTipHolder(((BaseActivity) this.hostActivity).rootView, this).init();
      }

      // Kept in a field so event 8206 can later reach its enter animation view.
      this.rankEnterController = new RankEnterAnimController(this.fragmentRootView, this);
      BaseRoomParams roomParams = this.roomParams;
      // Each child fragment this class adds receives the same room params under the same bundle
      // key.
      PublicChatFragment chatFragment = new PublicChatFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable(AppUtils.decrypt("roo$m_d%ata"), roomParams);
      chatFragment.setArguments(bundle);
      this.publicChatFragment = chatFragment;
      // The chat fragment is added here, before the deferred stage, so it is present even if
      // initModules never gets past its guards.
      FragmentHelper.addFragment(this.getChildFragmentManager(), chat.beltevik.videocall.R.id.rootPublicChatContainer, this.publicChatFragment);
      new RoomModeController(this.fragmentRootView, this);
      long delay = this.liveDelayInitDuration;
      // With zero delay the module stage runs synchronously here. Otherwise it is deferred to the
      // main handler, and the first-frame or 8201 events may call initModules sooner.
      if (delay == 0L) {
         this.initModules(AppUtils.decrypt("pos$tDe%lay&ed"));
      } else {
         this.mainHandler.postDelayed(new SwitchRunnable(this, 3), delay);
      }

      AppLogger.info(AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t"), AppUtils.decrypt("ini$tCo%ntr&oll'ers( en)d d*ela+yIn,itD-ura.tio/n=") + delay);
   }

   @Override
   public final void initViews() {
      // These views must be bound before initModules, which passes fansRankContainer to
      // FansRankPanel. They must also be bound before event 8206, which dereferences
      // rootLiveTopContainer without a null check.
      this.fansRankContainer = (FrameLayout) this.fragmentRootView.findViewById(chat.beltevik.videocall.R.id.rootFansRank);
      this.rootLiveTopContainer = (ConstraintLayout) this.fragmentRootView.findViewById(chat.beltevik.videocall.R.id.rootLiveTopContainer);
      this.roomContainer = this.fragmentRootView.findViewById(chat.beltevik.videocall.R.id.rootRoomContainer);
   }

   @Override
   public final void initData() {
      // On the valid-params path with retryCount at most 1, the whole root starts hidden; room
      // event 8201 shows it again.
      if (this.isParamsValid() && CallUiHelper.retryCount <= 1) {
         AppUtilsKt.setVisible(this.fragmentRootView, false);
      }

      EdgeToEdgeUtils.applyEdgeToEdgePadding(this.roomContainer, true, false, false);
   }

   /**
    * source is only logged. The method proceeds only when isActivityAlive returns false and
    * delayInitRequested is still unset; otherwise it returns, after at most a log line.
    */
   public final void initModules(String source) {
      AppLogger logger = AppLogger.INSTANCE;
      AppLogger.info(AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t"), AppUtils.decrypt("del$ayI%nit& ha'sDe(lay)Ini*t=") + this.delayInitRequested + AppUtils.decrypt(" so$urc%e=") + source);
      if (this.isActivityAlive()) {
         String tag = AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t");
         StringBuilder builder = new StringBuilder().append(AppUtils.decrypt("del$ayI%nit& is'Add(ed=")).append(this.isAdded())
               .append(AppUtils.decrypt(" mA$cti%vit&y="));
         AppLogger.info(tag, builder.append(this.hostActivity).toString());
         return;
      }

      if (this.delayInitRequested) {
         return;
      }

      // The flag is set before any controller is built, so a second trigger during or after this
      // build returns at the check above.
      this.delayInitRequested = true;
      new AnchorInfoHolder(this.fragmentRootView, this).init();
      new TicketCountdownController(((BaseActivity) this.hostActivity).rootView, this).init();
      new RoomViewerController(this.fragmentRootView, this).init();
      // Each child fragment is added only if isActivityAlive is still false at that point, so a
      // change in host state partway through skips the remaining ones.
      if (!this.isActivityAlive()) {
         BaseRoomParams roomParams = this.roomParams;
         GiftEffectFragment fragment = new GiftEffectFragment();
         Bundle bundle = new Bundle();
         bundle.putParcelable(AppUtils.decrypt("roo$m_d%ata"), roomParams);
         fragment.setArguments(bundle);
         this.effectFragment = fragment;
         FragmentHelper.addFragment(this.getChildFragmentManager(), chat.beltevik.videocall.R.id.rootEffectContainer, this.effectFragment);
      }

      if (!this.isActivityAlive()) {
         BaseRoomParams roomParams = this.roomParams;
         LiveRoomBottomFragment fragment = new LiveRoomBottomFragment();
         Bundle bundle = new Bundle();
         bundle.putParcelable(AppUtils.decrypt("roo$m_d%ata"), roomParams);
         fragment.setArguments(bundle);
         this.bottomFragment = fragment;
         FragmentHelper.addFragment(this.getChildFragmentManager(), chat.beltevik.videocall.R.id.rootBottomContainer, this.bottomFragment);
      }

      if (!this.isActivityAlive()) {
         BaseRoomParams roomParams = this.roomParams;
         RoomRightBtnFragment fragment = new RoomRightBtnFragment();
         Bundle bundle = new Bundle();
         bundle.putParcelable(AppUtils.decrypt("roo$m_d%ata"), roomParams);
         fragment.setArguments(bundle);
         this.rightFragment = fragment;
         FragmentHelper.addFragment(this.getChildFragmentManager(), chat.beltevik.videocall.R.id.rootRightContainer, this.rightFragment);
      }

      // roomStateController is assigned only here; event 8206 skips the panel until this method
      // has run.
      this.roomStateController = new FansRankPanel(this.fansRankContainer, this);
      new RoomRankFragment(this.fragmentRootView, this);
      new LiveRoomWantGiftFragment(this.fragmentRootView, this);
      new NetworkStatusController(this.fragmentRootView, this);
      // Invalid params get the daily task holder, when isActivityAlive is false, and the intimacy
      // score presenter. Valid params get the earn-task controller and the gift progress panel
      // instead.
      if (!this.isParamsValid()) {
         if (!this.isActivityAlive()) {
            View taskContainer = this.fragmentRootView.findViewById(chat.beltevik.videocall.R.id.rootRoomTaskContainer);
            new DailyTaskHolder(taskContainer, this);
         }

         new IntimacyScorePresenter(this.fragmentRootView, this);
      } else {
         new AnchorEarnTaskController(this.fragmentRootView, this);
         Object companion = GiftSpecieProgressPanel.Companion;
         new GiftSpecieProgressPanel(this.fragmentRootView, this);
      }

      new PkCountdownFragment(this.fragmentRootView, this);
      new PlayGameRewardController(this.fragmentRootView, this);
      new LiveUtilPresenter(this.fragmentRootView, this, true);
      // These two are built only in interview mode.
      if (chat.collect.AppUtils.isInterviewMode()) {
         new AnchorTaskController(this.fragmentRootView, this);
         new MusicPanel(this.fragmentRootView, this).init();
      }

      new IntimacyBannerController(this.fragmentRootView, this);
      new LiveRoomGuidePresenter(this.fragmentRootView, this);
      new GiftPanelView(this.fragmentRootView, this);
      View rootView = this.fragmentRootView;
      FragmentActivity activity = this.hostActivity;
      // The gift view model is built for the LiveSolo mode with the compose view taken from this
      // layout.
      RoomViewModel.RoomMode scene = RoomViewModel.RoomMode.LiveSolo;
      ComposeView composeView = (ComposeView) this.fragmentRootView.findViewById(chat.beltevik.videocall.R.id.composeViewGiftForAction);
      new RoomViewModel(rootView, this, activity, scene, composeView);
      new HourRankHolder(this.fragmentRootView, this);
   }

   // True unless the fragment is attached and ActivityUtils.isValid rejects the host activity.
   public final boolean isActivityAlive() {
      if (this.isAdded() && !this.isDetached() && !this.isRemoving()) {
         Handler mainHandler = ActivityUtils.mainHandler;
         if (!ActivityUtils.isValid(this.hostActivity)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
      AppLogger.INSTANCE.d(AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t"), AppUtils.decrypt("onR$oom%Inf&oCh'ang(ed=") + liveRoomInfo);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      AppLogger logger = AppLogger.INSTANCE;
      AppLogger.info(AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t"), AppUtils.decrypt("onD$est%roy"));
      FragmentActivity activity = this.hostActivity;
      RoomEventListener listener = null;
      // Only a LiveRoomActivity host has its event listener container cleared; for any other host,
      // or one without a listener, nothing more happens.
      BaseRoomActivity roomActivity;
      if (activity instanceof LiveRoomActivity) {
         roomActivity = (LiveRoomActivity) activity;
      } else {
         roomActivity = null;
      }

      if (roomActivity != null) {
         RoomEventListener eventListener = roomActivity.getEventListener();
         if (eventListener != null) {
            listener = eventListener;
         }

         if (listener != null) {
            listener.clearContainer();
         }
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onFaceBeauty(LiveRoomStubB faceBeauty) {
      throw null;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onLiveFirstVideoFrameEvent(BoolHolder evt) {
      AppLogger logger = AppLogger.INSTANCE;
      String tag = AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t");
      StringBuilder builder = new StringBuilder();
      builder.append(AppUtils.decrypt("onL$ive%Fir&stV'ide(oFr)ame*Eve+nt ,isF-irs.t="));
      // initModules runs only for the first frame; the flag and delayInitRequested are logged
      // either way.
      boolean isFirst = evt.isFirst;
      LogFormat.appendFlag(builder, isFirst, " ha$sDe%lay&Ini't=");
      LogHelper.appendAndLog(builder, this.delayInitRequested, tag);
      if (isFirst) {
         this.initModules(AppUtils.decrypt("Liv$eFi%rst&Vid'eoF(ram)eEv*ent"));
      }
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onRoomEvent(CallSignalCmdB evt) {
      // Codes other than 8198, 8201 and 8206 are ignored.
      switch (evt.code) {
      case 8198:
         AppUtilsKt.setVisible(this.fragmentRootView, false);
         break;
      case 8201:
         // The root is shown and the module stage started only on the valid-params path; otherwise
         // the event does nothing.
         if (this.isParamsValid()) {
            AppUtilsKt.setVisible(this.fragmentRootView, true);
            this.initModules(AppUtils.decrypt("Joi$nCh%ane&lSu'cce(ss"));
         }
         break;
      case 8206:
         // value is cast and unboxed, so a null or non-Boolean payload throws here before any view
         // changes.
         boolean hidden = this.hidden = (Boolean) evt.value;
         // The top bar is INVISIBLE while hidden, so it keeps its layout space.
         this.rootLiveTopContainer.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
         FansRankPanel panel = this.roomStateController;
         boolean panelVisible = !this.hidden;
         MutableStateFlow<Boolean> visibleFlow = panel != null ? panel.isVisibleFlow : null;
         if (visibleFlow != null) {
            visibleFlow.setValue(panelVisible);
         }

         // The animation view is touched only after onLayoutReady has created the controller, and
         // only when the controller holds a view.
         RankEnterAnimController controller = this.rankEnterController;
         if (controller != null) {
            boolean animVisible = !this.hidden;
            LiveRankEnterAnimView enterAnimView = controller.enterAnimView;
            if (enterAnimView != null) {
               AppUtilsKt.setVisible(enterAnimView, animVisible);
            }
         }
         break;
      default:
         break;
      }
   }

   public static final class Factory {
      public static LiveRoomMainFragment newInstance(BaseRoomParams roomParams) {
         LiveRoomMainFragment fragment = new LiveRoomMainFragment();
         Bundle args = new Bundle();
         // Null params leave the bundle empty, but the arguments are still set.
         if (roomParams != null) {
            args.putParcelable(AppUtils.decrypt("roo$m_d%ata"), roomParams);
         }

         fragment.setArguments(args);
         AppLogger logger = AppLogger.INSTANCE;
         AppLogger.info(AppUtils.decrypt("dq-$Roo%mMa&inF'rag(men)t"), AppUtils.decrypt("Roo$mMa%inF&rag'men(t c)rea*ted"));
         return fragment;
      }
   }
}
